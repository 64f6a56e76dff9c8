/*
 * Draws the home controls from state holders. While running's value is true, only a stop button is
 * emitted. Otherwise it draws a start button labeled with the selected engine's name, an optional
 * hint below it and a full-width browser button. Both of those buttons are enabled by the same
 * test of hasModel's value and modelReady. Their click actions are reused from composer.G() unless
 * one of their checked inputs changes.
 */
package app.cyrarex.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.cyrarex.R;

import java.util.Set;

/**
 * Home screen controls: the stop button while running, otherwise the start
 * button, an optional "download first" hint and the browser entry button.
 */
public final class HomeScreenContent implements u7.o_2 {
    public final u7.a_2 onStop;
    public final long startColor;
    public final boolean modelReady;
    public final Context context;
    public final u7.a_2 onStart;
    public final m0.j2_2 running;
    public final m0.z0_2 engineLabel;
    public final m0.z0_2 hasModel;
    public final m0.z0_2 explainState;
    public final m0.z0_2 modelSet;

    public HomeScreenContent(u7.a_2 onStop, long startColor, boolean modelReady, Context context, u7.a_2 onStart,
            m0.z0_2 running, m0.z0_2 engineLabel, m0.z0_2 hasModel, m0.z0_2 explainState, m0.z0_2 modelSet) {
        this.onStop = onStop;
        this.startColor = startColor;
        this.modelReady = modelReady;
        this.context = context;
        this.onStart = onStart;
        this.running = running;
        this.engineLabel = engineLabel;
        this.hasModel = hasModel;
        this.explainState = explainState;
        this.modelSet = modelSet;
    }

    @Override
    public final Object o(Object scopeArg, Object composerArg, Object changedArg) {
        v.v_2 columnScope = (v.v_2) scopeArg;
        m0.q_2 composer = (m0.q_2) composerArg;
        int changed = (Integer) changedArg;
        // When the bits masked by 6 are clear, 4 or 2 is ORed in, depending on
        // composer.f(columnScope). The body is skipped only if the result masked by 0x13 is 18 and
        // composer.x() is true. For example, changed = 16 with f false gives 18, while f true
        // gives 20, which masks to 16 and renders.
        if ((((changed & 6) == 0 ? changed | (composer.f(columnScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.x()) {
            composer.L();
        } else if ((Boolean) running.getValue()) {
            composer.Q(-179971864);
            SettingsComponents.MainButton(h5.a_2.b(R.string.home_stop, composer), CategoryColors.stopButton, false,
                    null, onStop, composer, 0, 12);
            composer.p(false);
        } else {
            composer.Q(-179824924);
            String startLabel = h5.a_2.c(R.string.home_start,
                    new Object[]{h5.a_2.b(SettingsComponents.engineNameRes((String) engineLabel.getValue()), composer)},
                    composer);
            // hasModel's value is read here and again for the browser button, so both buttons
            // become enabled together, only when it is true and modelReady holds.
            m0.j2_2 hasModel = this.hasModel;
            boolean hasModelValue = (Boolean) hasModel.getValue();
            boolean modelReady = this.modelReady;
            boolean startEnabled = hasModelValue && modelReady;
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            u7.a_2 onStart = this.onStart;
            boolean invalid = contextChanged | composer.f(onStart);
            Object onStartClick = composer.G();
            m0.t0_2 empty = m0.l_2.a;
            // StartExplainedAction is rebuilt when context or onStart changes or when the stored
            // value is m0.l_2.a. explainState is captured but is not part of that check.
            if (invalid || onStartClick == empty) {
                onStartClick = new StartExplainedAction(context, onStart, explainState, 0);
                composer.a0(onStartClick);
            }
            u7.a_2 startAction = (u7.a_2) onStartClick;
            SettingsComponents.MainButton(startLabel, this.startColor, startEnabled, null, startAction, composer, 0, 8);
            // The hint shows only when the model is not ready and modelSet holds a non-null set. A
            // null set hides the hint even though the start button stays disabled.
            if (!modelReady && (Set) this.modelSet.getValue() != null) {
                composer.Q(-179391823);
                String hint = h5.a_2.b(R.string.home_download_first, composer);
                f2.i0_2 hintStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).l;
                long hintColor = CategoryColors.mutedText;
                y0.e_2 alignment = y0.b_2.s;
                j0.t2.b(hint, columnScope.a(y0.l_2.a, alignment), hintColor, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, hintStyle, composer, 0, 0, 65528);
                composer.p(false);
            } else {
                composer.Q(-179211558);
                composer.p(false);
            }
            composer.Q(-179160346);
            String browserLabel = h5.a_2.b(R.string.browser_entry, composer);
            long browserColor = CategoryColors.browserButton;
            boolean browserEnabled = (Boolean) hasModel.getValue() && modelReady;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            boolean contextChangedAgain = composer.h(context);
            Object onBrowseClick = composer.G();
            // BrowserOrOverlayAction captures only context, so only a context change (or the
            // m0.l_2.a value) rebuilds it.
            if (contextChangedAgain || onBrowseClick == empty) {
                onBrowseClick = new BrowserOrOverlayAction(context, 0);
                composer.a0(onBrowseClick);
            }
            SettingsComponents.SettingsButton(browserLabel, false, browserColor, browserEnabled, false, fillWidth,
                    (u7.a_2) onBrowseClick, composer, 196608, 18);
            // The first p(false) matches the Q call for the browser button, and the second matches
            // the Q call made when this branch began.
            composer.p(false);
            composer.p(false);
        }
        return f7.t_2.a;
    }
}
