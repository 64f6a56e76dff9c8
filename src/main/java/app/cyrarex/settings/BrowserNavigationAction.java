/*
 * Runs one browser navigation step for a BrowserActivity, chosen by the action code given at
 * construction, with g() as the entry point. Under action 0 the command "click" is handled apart:
 * it records an interaction, clears the recent list, asks the page script to advance and then,
 * after a delay, dispatches a task carrying the page URL. Every other command, and every other
 * action code, goes to activity.navigate. Both paths return f7.t_2.a.
 */
package app.cyrarex.settings;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.core.ActivityHelper;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.ui.BrowserActivity;
import app.translate.DispatchTask;

import java.util.List;

public final class BrowserNavigationAction implements u7.a_2 {

    public final BrowserActivity activity;

    public final String command;

    public final int action;

    public BrowserNavigationAction(final BrowserActivity activity, final String command, final int action) {
        this.action = action;
        this.activity = activity;
        this.command = command;
    }

    @Override
    public final Object g() {
        final f7.t_2 commit = f7.t_2.a;
        final String command = this.command;
        final BrowserActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                sa.g_2 unused = BrowserActivity.logFilter;
                // Any command except the exact, case-sensitive string "click" is treated as a
                // navigation target.
                if (!command.equals("click")) {
                    activity.navigate(command);
                } else {
                    List items = TranslateService.items;
                    ActivityHelper.notifyInteraction(activity);
                    activity.recents.clear();
                    WebView web = activity.webView;
                    if (web != null) {
                        // next() is called only when the page defines window.__magavis; on other
                        // pages the expression short-circuits and nothing runs. The result is
                        // discarded.
                        web.evaluateJavascript("window.__magavis && window.__magavis.next()", (ValueCallback) null);
                        WebView currentWeb = activity.webView;
                        if (currentWeb != null) {
                            // The URL is read right after the script call and captured in the
                            // task, so the task gets this URL even if the page changes during the
                            // delay.
                            String url = currentWeb.getUrl();
                            WebView delayedWeb = activity.webView;
                            if (delayedWeb != null) {
                                // DispatchTask with code 5 runs after a 1500 ms wait.
                                delayedWeb.postDelayed(new DispatchTask(activity, 5, url), 1500);
                            } else {
                                v7.j_2.i("web");
                                throw null;
                            }
                        } else {
                            v7.j_2.i("web");
                            throw null;
                        }
                    } else {
                        v7.j_2.i("web");
                        throw null;
                    }
                }
                return commit;
            }
            // Every action code other than 0 skips the "click" check and navigates with the
            // command as is.
            default: {
                sa.g_2 unused2 = BrowserActivity.logFilter;
                activity.navigate(command);
                return commit;
            }
        }
    }
}
