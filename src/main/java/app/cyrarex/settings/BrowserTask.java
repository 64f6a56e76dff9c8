/*
 * Performs one of several BrowserActivity operations, selected by the action code given at
 * construction, through g(). Codes 0 to 3 handle going back, going home, starting the overlay
 * service coroutine and opening the service menu. Code 4 returns the "browser" preferences, 5
 * clears the relaxed-site list, 6 loads the page-cleaning script with the session id, and any
 * other code prunes the stored relaxed-site entries. The result is either f7.t_2.a or the produced
 * object, so callers must know which code they used. Any exception, checked or not, leaves g()
 * unchanged through sneakyThrow.
 */
package app.cyrarex.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

import app.core.ActivityHelper;
import app.cyrarex.R;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.ui.BrowserActivity;
import app.cyrarex.tasks.ServiceActionCoroutine;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.core.jd;
import app.core.mb;

public final class BrowserTask implements u7.a_2 {

    public final BrowserActivity activity;

    public final int action;

    public BrowserTask(final BrowserActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object g() {
        try {
            final f7.t_2 commit = f7.t_2.a;
            final BrowserActivity activity = this.activity;
            switch (this.action) {
                case 0: {
                    sa.g_2 unused = BrowserActivity.logFilter;
                    activity.goBackOrExit();
                    return commit;
                }
                case 1: {
                    sa.g_2 unused2 = BrowserActivity.logFilter;
                    // When the activity is already on the home page, the call does nothing.
                    if (!activity.isHome()) {
                        final List items = TranslateService.items;
                        ActivityHelper.notifyInteraction(activity);
                        // The flag is set before setHome, so it is already true when setHome runs.
                        activity.homeOverPage = true;
                        activity.setHome(true);
                    }
                    return commit;
                }
                case 2: {
                    sa.g_2 unused3 = BrowserActivity.logFilter;
                    // The overlay permission is checked first, then split-screen mode. Either
                    // failure shows a long toast (duration 1) and stops, so the coroutine is only
                    // launched with the permission granted and the activity in full-window mode.
                    if (!Settings.canDrawOverlays(activity)) {
                        Toast.makeText(activity, R.string.browser_need_overlay, 1).show();
                        return commit;
                    }
                    if (activity.isInMultiWindowMode()) {
                        Toast.makeText(activity, R.string.browser_no_split, 1).show();
                        return commit;
                    }
                    // Lazily creates the activity's lifecycle coroutine scope.
                    final androidx.lifecycle.x_2 lifecycle = activity.f;
                    v7.j_2.e("<this>", lifecycle);
                    final AtomicReference scopeRef = lifecycle.a;
                    androidx.lifecycle.q_2 lifecycleScope;
                    // The loop reads the shared reference and, if it is empty, builds a scope and
                    // tries compareAndSet. If another thread stores one first, the inner loop ends
                    // and the outer loop picks up the stored scope. One scope is kept per
                    // lifecycle, and only the winning caller launches the job at 162.
                    search: while (true) {
                        lifecycleScope = (androidx.lifecycle.q_2) scopeRef.get();
                        if (lifecycleScope != null) {
                            break;
                        }
                        final var job = ta.v_2.b();
                        final var defaultDispatcher = ta.c0_2.a;
                        final var scopeContext = jd.c(job, ya.m_2.a.getImmediate());
                        lifecycleScope = new androidx.lifecycle.q_2(lifecycle, scopeContext);
                        do {
                            if (scopeRef.compareAndSet(null, lifecycleScope)) {
                                final var dispatcher = ta.c0_2.a;
                                ta.v_2.p(lifecycleScope, ya.m_2.a.getImmediate(), new androidx.lifecycle.p_2(lifecycleScope, null, 0), 2);
                                break search;
                            }
                        } while (scopeRef.get() == null);
                    }
                    // The service coroutine is launched in whichever scope the loop returned, new
                    // or existing.
                    ta.v_2.p(lifecycleScope, null, new ServiceActionCoroutine(activity, null, 5), 3);
                    return commit;
                }
                case 3: {
                    sa.g_2 unused4 = BrowserActivity.logFilter;
                    // The menu request is sent only while the service reports it is running;
                    // otherwise a short toast (duration 0) is shown instead.
                    if ((boolean)TranslateService.running.getValue()) {
                        try {
                            activity.startService(new Intent(activity, TranslateService.class).setAction("app.cyrarex.MENU"));
                            return commit;
                        } catch (final Throwable t) {
                            mb.a(t);
                            return commit;
                        }
                    }
                    Toast.makeText(activity, R.string.browser_menu_first, 0).show();
                    return commit;
                }
                case 4: {
                    sa.g_2 unused5 = BrowserActivity.logFilter;
                    // Mode 0 is Context.MODE_PRIVATE.
                    return activity.getSharedPreferences("browser", 0);
                }
                case 5: {
                    sa.g_2 unused6 = BrowserActivity.logFilter;
                    activity.getRelaxedSites().clear();
                    // Saving right after clearing writes the emptied list back to storage.
                    activity.saveRelaxedSites();
                    return commit;
                }
                case 6: {
                    sa.g_2 unused7 = BrowserActivity.logFilter;
                    final InputStream open = activity.getAssets().open("browser/clean.js");
                    v7.j_2.d("open(...)", open);
                    final Charset charset = sa.a_2.a;
                    final InputStreamReader inputStreamReader = new InputStreamReader(open, charset);
                    final BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String b;
                    try {
                        // If reading fails, the reader is handed to o5.h0.a together with the
                        // exception before it is rethrown; on success it is closed on the next
                        // line.
                        b = o5.j0_2.b(bufferedReader);
                    } catch (final Throwable t) {
                        try {
                            throw t;
                        } finally {
                            o5.h0.a(bufferedReader, t);
                        }
                    }
                    bufferedReader.close();
                    // The script text, the "__MG_KEY__" marker and the activity's session id go to
                    // sa.p_2.g, whose result is returned in place of f7.t_2.a.
                    return sa.p_2.g(b, "__MG_KEY__", activity.sessionId);
                }
            }
            // Reached for every action code other than 0 to 6.
            sa.g_2 unused8 = BrowserActivity.logFilter;
            final long currentTimeMillis = System.currentTimeMillis();
            final f7.m_2 prefs = activity.prefs;
            final SharedPreferences preferences = (SharedPreferences) prefs.getValue();
            // g7.z_2.f is used when nothing is stored; a null result from getStringSet also leaves
            // it in place.
            Set set = g7.z_2.f;
            final Set<String> stringSet = preferences.getStringSet("relaxed", set);
            if (stringSet != null) {
                set = stringSet;
            }
            // Keeps only "site|timestamp" entries younger than seven days.
            final ArrayList collection = new ArrayList<>();
            for (final String s : (Iterable<String>) set) {
                v7.j_2.b(s);
                final String site = sa.i_2.J(s, '|', "");
                final Long timestamp = sa.p_2.j(sa.i_2.F(s, '|', ""));
                f7.h value;
                // Entries with an empty site part or an unparsable timestamp part are dropped just
                // like expired ones.
                if (site.length() == 0) {
                    value = null;
                }
                else if (timestamp == null) {
                    value = null;
                }
                else {
                    // 604800000 ms is 7 × 24 × 3600 × 1000. An entry stored eight days ago is
                    // 691200000 ms old and is dropped, while one stored six days ago is kept.
                    if (currentTimeMillis - timestamp > 604800000L) {
                        value = null;
                    }
                    else {
                        value = new f7.h(site, timestamp);
                    }
                }
                if (value != null) {
                    collection.add(value);
                }
            }
            final ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap<>();
            g7.c0_2.j(collection, concurrentHashMap);
            // Storage is rewritten only when the map holds a different number of entries than the
            // stored set, so a set with nothing dropped causes no write.
            if (concurrentHashMap.size() != set.size()) {
                final SharedPreferences.Editor edit = ((SharedPreferences) prefs.getValue()).edit();
                final ArrayList list = new ArrayList<>(concurrentHashMap.size());
                final Iterator iterator2 = concurrentHashMap.entrySet().iterator();
                while (iterator2.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator2.next();
                    final Object key = entry.getKey();
                    final Object time = entry.getValue();
                    // Each entry is rebuilt in the same "site|time" form that was parsed above.
                    list.add(key + "|" + time);
                }
                edit.putStringSet("relaxed", g7.q_2.j0(list)).apply();
            }
            // Callers get the pruned map even when nothing was written back.
            return concurrentHashMap;
        } catch (final Throwable thrown) {
            // g() declares no checked exceptions, so an IOException from the asset read leaves
            // through here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
