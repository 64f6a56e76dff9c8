/*
 * Starts a background task when g() runs and the shared running state is false. It first sets that
 * state to true, then builds a Style from the app, the setting state, the running state and code 0
 * or 1 by variant, and passes it with the scope to ta.v_2.p. Nothing here resets running, so
 * repeated calls return without starting anything while it stays true.
 */
package app.cyrarex.settings;

import app.cyrarex.App;

public final class ToggleLauncher implements u7.a_2 {
  // Selects which launch variant this instance runs
  public final int variant;
  public final App app;
  public final ya.c_2 scope;
  public final m0.z0_2 settingState;
  public final m0.z0_2 running;

  public ToggleLauncher(ya.c_2 scope, m0.z0_2 running, App app, m0.z0_2 settingState, int variant)
  {
    this.variant = variant;
    this.scope = scope;
    this.running = running;
    this.app = app;
    this.settingState = settingState;
  }

  /**
   * Casts the ta.t_2 to ya.c_2 and delegates; the cast throws ClassCastException if the argument
   * is not also a ya.c_2.
   */
  public ToggleLauncher(ta.t_2 scope, m0.z0_2 running, App app, m0.z0_2 settingState, int variant)
  {
    this((ya.c_2) scope, running, app, settingState, variant);
  }

  @Override
  public final Object g()
  {
    m0.z0_2 observableState;
    switch (this.variant)
    {
      case 0:
        observableState = this.running;
        // Mark as running first so the job is started only once
        if (!((Boolean)observableState.getValue()).booleanValue())
        {
          observableState.setValue(Boolean.TRUE);
          Style task = new Style(this.app, this.settingState, observableState, null, 0);
          ta.v_2.p(this.scope, null, task, 3);
        }
        return f7.t_2.a;
      default:
        observableState = this.running;
        if (!((Boolean)observableState.getValue()).booleanValue())
        {
          observableState.setValue(Boolean.TRUE);
          Style task = new Style(this.app, this.settingState, observableState, null, 1);
          ta.v_2.p(this.scope, null, task, 3);
        }
        return f7.t_2.a;
    }
  }
}
