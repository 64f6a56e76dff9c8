/*
 * Renders one row of a settings screen, picked by the variant fixed at construction. Twenty-one
 * variants draw a toggle, three draw a slider over a MergeProfile field, and one wraps its content
 * in a settings card. invoke receives a composer and an integer flag word. It either calls
 * composer.L() and draws nothing, or reads valueState, resolves string resources through the
 * composer and passes the value and a change handler to SettingsComponents. The handler is kept by
 * the composer between draws and is rebuilt only when composer.h(setting) is true or composer.G()
 * returns the sentinel m0.l_2.a.
 */
package app.cyrarex.settings;

import app.cyrarex.R;
import glossary.AppHolder;
import app.translate2.MergeProfile;

import java.util.Arrays;

/**
 * One instance always draws the same row, because variant is final; the setting holder and value
 * state are read on every draw and handed to any handler built for that row.
 */
public final class SettingsRowComposable implements u7.n_2 {
  // Selects which settings row this instance renders
  public final int variant;
  /**
   * Passed to composer.h on every draw to decide whether the held handler must be replaced, and
   * captured by each newly built handler.
   */
  public final AppHolder setting;
  /**
   * Holds a Boolean for the toggle rows except 11, and a MergeProfile for rows 11 to 14; row 3
   * passes it on without reading it. A value of the other type makes the cast in invoke throw
   * ClassCastException, and a null Boolean throws NullPointerException on unboxing.
   */
  public final m0.z0_2 valueState;

  /**
   * Parameter order differs from field order, with variant last; no argument is checked here, so
   * an unexpected variant only shows up as the default row when invoke runs.
   */
  public SettingsRowComposable(AppHolder setting, m0.z0_2 valueState, int variant)
  {
    this.variant = variant;
    this.setting = setting;
    this.valueState = valueState;
  }

  /**
   * obj must be the m0.q_2 composer and obj2 a non-null Integer, or the casts and unboxing throw;
   * every branch returns f7.t_2.a whether it drew or not.
   */
  @Override
  public final Object invoke(Object obj, Object obj2)
  {
    // Every row skips rendering when the composer reports nothing to recompose
    switch (this.variant)
    {
      case 0:
      {
        m0.q_2 composer = (m0.q_2)obj;
        // Only the low two bits of obj2 are tested: 6 (binary 110) gives 2 and may skip, while 5
        // gives 1 and 7 gives 3 and always draw. Even with bits equal to 2, the row is drawn when
        // composer.x() returns false.
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.manga_thorough, composer);
          String subtitle = h5.a_2.b(R.string.manga_thorough_sub, composer);
          m0.z0_2 state = this.valueState;
          // checked is a snapshot taken at draw time; the toggle gets this value, not the state
          // object, so it changes only when the row is drawn again.
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          // Both calls always run, h before G, before the test below; the held object is reused
          // unchanged unless h reports true or G returns m0.l_2.a, so a reused handler keeps the
          // holder and state it captured when built.
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // The trailing code is the only argument that differs between toggle rows' handlers,
            // and the codes are distinct across every branch that builds a SettingToggleHandler,
            // so a copied branch must get its own code.
            handler = new SettingToggleHandler(holder, state, 5);
            // Storing the new handler through composer.a0 is what lets later draws get it back
            // from composer.G() instead of building another.
            composer.a0(handler);
          }
          // The handler is cast to u7.k_2, so whatever G() returned must be of that type; the
          // constants false, 0L, 0 and 24 are the same in every toggle row.
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 1:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.manga_second, composer);
          String subtitle = h5.a_2.b(R.string.manga_second_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Same flow as row 0; only the string resources and handler code 4 differ.
            handler = new SettingToggleHandler(holder, state, 4);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 2:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.manga_skip_cut, composer);
          String subtitle = h5.a_2.b(R.string.manga_skip_cut_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 1 here; rows 19 and default also pass 1 and 0, but to
            // ToggleSettingHandler, not this class.
            handler = new SettingToggleHandler(holder, state, 1);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 3:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          // Nothing is read from valueState in this row: the holder, the literal 0 and the state
          // itself go to SettingsRowContent3.
          SettingsRowContent3 content = new SettingsRowContent3(this.setting, 0, this.valueState);
          // u0.f_2.b receives the fixed integer -870558825, the content and the composer, and its
          // result is what SettingsCard draws; the trailing 6 is passed unchanged.
          SettingsComponents.SettingsCard(u0.f_2.b(-870558825, content, composer), composer, 6);
        }
        return f7.t_2.a;
      }
      case 4:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.screen_one_app, composer);
          String subtitle = h5.a_2.b(R.string.screen_one_app_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Same flow as row 0, with handler code 6.
            handler = new SettingToggleHandler(holder, state, 6);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 5:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.screen_hybrid, composer);
          String subtitle = h5.a_2.b(R.string.screen_hybrid_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Same flow as row 0, with handler code 2.
            handler = new SettingToggleHandler(holder, state, 2);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 6:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.screen_input, composer);
          String subtitle = h5.a_2.b(R.string.screen_input_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Same flow as row 0, with handler code 7.
            handler = new SettingToggleHandler(holder, state, 7);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 7:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.screen_page_turn, composer);
          String subtitle = h5.a_2.b(R.string.screen_page_turn_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Same flow as row 0, with handler code 0.
            handler = new SettingToggleHandler(holder, state, 0);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 8:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.diag_verbose, composer);
          String subtitle = h5.a_2.b(R.string.diag_verbose_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Codes stop following row order from here: row 8 uses 10, row 9 uses 8 and row 10
            // uses 9.
            handler = new SettingToggleHandler(holder, state, 10);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 9:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.diag_timing, composer);
          String subtitle = h5.a_2.b(R.string.diag_timing_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 8.
            handler = new SettingToggleHandler(holder, state, 8);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 10:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.diag_frame, composer);
          String subtitle = h5.a_2.b(R.string.diag_frame_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 9.
            handler = new SettingToggleHandler(holder, state, 9);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 11:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.merge_split, composer);
          String subtitle = h5.a_2.b(R.string.merge_split_sub, composer);
          m0.z0_2 state = this.valueState;
          // checked comes from the splitLines field of a MergeProfile rather than a Boolean, so
          // valueState here must hold a MergeProfile.
          boolean checked = ((MergeProfile)state.getValue()).splitLines;
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // State is passed before holder here, the reverse of the Boolean rows, and code 14
            // sits among the slider rows' codes 13, 15 and 16.
            handler = new SettingToggleHandler(state, holder, 14);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 12:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.merge_gap, composer);
          Object[] valueArgs = new Object[1];
          Object[] formatArgs = new Object[1];
          m0.z0_2 state = this.valueState;
          formatArgs[0] = Float.valueOf(((MergeProfile)state.getValue()).gap);
          // gap is boxed into a one-element array and formatted to one decimal with half-up
          // rounding in the default locale: 3.0 gives 3.0 and 1.25 gives 1.3, and some locales
          // print a comma separator.
          valueArgs[0] = String.format("%.1f", Arrays.copyOf(formatArgs, 1));
          // The rounded text is wrapped in a second one-element array and substituted into the
          // merge_gap_value resource through h5.a_2.c.
          String valueText = h5.a_2.c(R.string.merge_gap_value, valueArgs, composer);
          // The slider position is the raw gap read again from the state, so only the label is
          // rounded, not the value.
          float gap = ((MergeProfile)state.getValue()).gap;
          // The bounds 1.2 and 4.0 travel with the value to settingSlider; this code does not
          // clamp a stored gap that lies outside them.
          a8.a_2 range = new a8.a_2(1.2F, 4.0F);
          String subtitle = h5.a_2.b(R.string.merge_gap_sub, composer);
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Same state-first order as row 11, with code 13.
            handler = new SettingToggleHandler(state, holder, 13);
            composer.a0(handler);
          }
          // The 27 after the range, and the trailing 24576 and 64, are fixed for this row; rows 13
          // and 14 pass 17 and 7 in the same slot.
          SettingsComponents.settingSlider(title, valueText, gap, range, 27, subtitle, 0L, (u7.k_2)handler, composer, 24576, 64);
        }
        return f7.t_2.a;
      }
      case 13:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.merge_size, composer);
          Object[] formatArgs = new Object[1];
          m0.z0_2 state = this.valueState;
          formatArgs[0] = Float.valueOf(((MergeProfile)state.getValue()).sizeDiff);
          // No string resource is used for this label: a fixed prefix character is joined to
          // sizeDiff formatted to one decimal, so 2.0 shows as that prefix followed by 2.0.
          String valueText = "\u00d7".concat(String.format("%.1f", Arrays.copyOf(formatArgs, 1)));
          float sizeDiff = ((MergeProfile)state.getValue()).sizeDiff;
          // Bounds 1.2 to 3.0, narrower at the top than the gap slider's 4.0.
          a8.a_2 range = new a8.a_2(1.2F, 3.0F);
          String subtitle = h5.a_2.b(R.string.merge_size_sub, composer);
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 15, state first.
            handler = new SettingToggleHandler(state, holder, 15);
            composer.a0(handler);
          }
          SettingsComponents.settingSlider(title, valueText, sizeDiff, range, 17, subtitle, 0L, (u7.k_2)handler, composer, 24576, 64);
        }
        return f7.t_2.a;
      }
      case 14:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.merge_overlap, composer);
          Object[] formatArgs = new Object[1];
          m0.z0_2 state = this.valueState;
          // overlap is multiplied by 100 and cast to int, which truncates: 0.456 gives 45.6 and
          // then 45, not 46.
          formatArgs[0] = Integer.valueOf((int)(((MergeProfile)state.getValue()).overlap * 100));
          // The whole-number percentage goes into the unit_pct resource, unlike the gap and size
          // rows, which format one decimal.
          String valueText = h5.a_2.c(R.string.unit_pct, formatArgs, composer);
          float overlap = ((MergeProfile)state.getValue()).overlap;
          // The slider works in fractions from 0.1 to 0.9 while the label shows 10 to 90.
          a8.a_2 range = new a8.a_2(0.1F, 0.9F);
          String subtitle = h5.a_2.b(R.string.merge_overlap_sub, composer);
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 16, state first.
            handler = new SettingToggleHandler(state, holder, 16);
            composer.a0(handler);
          }
          SettingsComponents.settingSlider(title, valueText, overlap, range, 7, subtitle, 0L, (u7.k_2)handler, composer, 24576, 64);
        }
        return f7.t_2.a;
      }
      case 15:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.names_remember, composer);
          String subtitle = h5.a_2.b(R.string.names_remember_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Back to Boolean state; from here the codes run 24, 20, 27, 28, then 25, 22, 26, 21
            // for rows 15 to 23, leaving row 19 aside.
            handler = new SettingToggleHandler(holder, state, 24);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 16:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.set_sfx, composer);
          String subtitle = h5.a_2.b(R.string.set_sfx_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 20.
            handler = new SettingToggleHandler(holder, state, 20);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 17:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.set_fast_ocr, composer);
          String subtitle = h5.a_2.b(R.string.set_fast_ocr_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 27.
            handler = new SettingToggleHandler(holder, state, 27);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 18:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.set_careful, composer);
          String subtitle = h5.a_2.b(R.string.set_careful_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 28.
            handler = new SettingToggleHandler(holder, state, 28);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 19:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.set_detector, composer);
          String subtitle = h5.a_2.b(R.string.set_detector_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // This row and the default branch build a ToggleSettingHandler instead; its codes 1
            // and 0 are passed to a different class than rows 2 and 7 that use the same numbers.
            handler = new ToggleSettingHandler(holder, state, 1);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 20:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.set_sub_top, composer);
          String subtitle = h5.a_2.b(R.string.set_sub_top_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 25.
            handler = new SettingToggleHandler(holder, state, 25);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 21:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.set_merge, composer);
          String subtitle = h5.a_2.b(R.string.set_merge_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 22.
            handler = new SettingToggleHandler(holder, state, 22);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 22:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.set_junk, composer);
          String subtitle = h5.a_2.b(R.string.set_junk_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 26.
            handler = new SettingToggleHandler(holder, state, 26);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      case 23:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.set_double, composer);
          String subtitle = h5.a_2.b(R.string.set_double_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // Handler code 21.
            handler = new SettingToggleHandler(holder, state, 21);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
      // Reached for variant 24 and for any value outside 0 to 23.
      default:
      {
        m0.q_2 composer = (m0.q_2)obj;
        if (((((Integer)obj2).intValue() & 0x3) == 2) && composer.x())
        {
          composer.L();
        }
        else
        {
          String title = h5.a_2.b(R.string.set_terms, composer);
          String subtitle = h5.a_2.b(R.string.set_terms_sub, composer);
          m0.z0_2 state = this.valueState;
          boolean checked = ((Boolean)state.getValue()).booleanValue();
          AppHolder holder = this.setting;
          boolean changed = composer.h(holder);
          Object handler = composer.G();
          if (changed || handler == m0.l_2.a)
          {
            // ToggleSettingHandler with code 0; the rest of the flow matches every other toggle
            // row.
            handler = new ToggleSettingHandler(holder, state, 0);
            composer.a0(handler);
          }
          SettingsComponents.settingToggle(title, subtitle, checked, false, 0L, (u7.k_2)handler, composer, 0, 24);
        }
        return f7.t_2.a;
      }
    }
  }
}
