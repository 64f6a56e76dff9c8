/*
 * Builds one composable row: a subtitle-colored message formatted with the language name read from
 * downloadState, followed by either a progress row, when progressState holds a Float, or an action
 * button. The button's action is a DownloadBridgeAction built from the scope, the app and the
 * three state objects, so the action receives the same states the row reads.
 */
package app.cyrarex.settings;

import app.cyrarex.App;
import app.cyrarex.R;

import glossary.LanguageUtils;

// Row shown when the AI bridge is missing: a message, then either the download
// progress or a button that starts the download.
public final class AiBridgeMissingRow implements u7.o_2 {
    /**
     * Passed unchanged to both SettingsWidgets.ProgressRow and SettingsWidgets.ActionButton.
     */
    public final long timeoutMs;
    public final ya.c_2 appScope;
    public final App app;
    /**
     * Holds the String that LanguageUtils.languageName turns into the message argument; also
     * handed to the download action.
     */
    public final m0.z0_2 downloadState;
    /**
     * A null value selects the button branch; any Float selects the progress branch.
     */
    public final m0.z0_2 progressState;
    public final m0.d1_2 downloadStateHolder;

    public AiBridgeMissingRow(final long timeoutMs, final ya.c_2 appScope, final App app, final m0.z0_2 downloadState, final m0.z0_2 progressState, final m0.d1_2 downloadStateHolder) {
        this.timeoutMs = timeoutMs;
        this.appScope = appScope;
        this.app = app;
        this.downloadState = downloadState;
        this.progressState = progressState;
        this.downloadStateHolder = downloadStateHolder;
    }

    @Override
    public final Object o(final Object p, final Object p2, final Object p3) {
        final m0.q_2 composer = (m0.q_2) p2;
        final int intValue = (Integer) p3;
        // When the flag bits masked with 0x11 equal 0x10 and composer.x() is true, only
        // composer.L() runs and nothing is drawn on this pass.
        if ((intValue & 0x11) == 0x10 && composer.x()) {
            composer.L();
        } else {
            final Object[] args = new Object[1];
            final m0.z0_2 downloadState = this.downloadState;
            args[0] = LanguageUtils.languageName((String) downloadState.getValue());
            final String message = h5.a_2.c(R.string.ai_bridge_missing, args, composer);
            final f2.i0_2 textStyle = ((j0.u2_2) composer.k(j0.v2_2.a)).l;
            j0.t2.b(message, null, AppColors.subtitle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            final m0.z0_2 progressState = this.progressState;
            final Float progress = (Float) progressState.getValue();
            final long timeoutMs = this.timeoutMs;
            // Each branch opens with its own composer.Q key, and the composer.p(false) after the
            // if closes whichever branch ran.
            if (progress != null) {
                composer.Q(1049843259);
                SettingsWidgets.ProgressRow(progress, timeoutMs, composer, 0, 0);
            } else {
                composer.Q(1049844628);
                final String label = h5.a_2.b(R.string.ai_bridge_download, composer);
                final ya.c_2 appScope = this.appScope;
                final boolean scopeChanged = composer.h(appScope);
                final App app = this.app;
                // The non-short-circuit or makes composer.h run for both appScope and app on every
                // pass, even when the first check already reports a change.
                final boolean changed = scopeChanged | composer.h(app);
                Object action = composer.G();
                // Reuse the remembered download action unless its inputs changed.
                if (changed || action == m0.l_2.a) {
                    final DownloadBridgeAction created = new DownloadBridgeAction(appScope, progressState, app, downloadState, this.downloadStateHolder);
                    composer.a0(created);
                    action = created;
                }
                SettingsWidgets.ActionButton(label, true, timeoutMs, false, false, null, (u7.a_2) action, composer, 48, 56);
            }
            composer.p(false);
        }
        return f7.t_2.a;
    }
}
