/*
 * Serves five callbacks of the settings screen from one class. The constructor chosen sets kind
 * and decides what each Object field holds, and F casts the fields back to those types. Kinds 0, 2
 * and 4 write a preference and reset related state. Kinds 0 and 2 then call
 * OverlayRefresher.refresh, while kind 4 passes a new DeferredCallback with the scope to ta.v_2.p.
 * Kinds 1 and 3 instead add composable items to the ContentGroup passed in.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.cyrarex.App;
import app.translate2.ModelCatalog;
import app.translate2.TimeSummary;
import glossary.AppHolder;
import overlay.OverlayRefresher;
import util.StringFormatter;

// Callbacks of the settings screen (model, languages, row groups); kind selects which.
public final class SettingsActions implements u7.k_2 {
    public final int kind;

    /**
     * These Object fields are shared by all kinds, so their names do not fit every use. For kind
     * 2, counter holds the String that picks source or target. For kind 4, context holds the
     * TimeSummary pack, holder holds the scope and extra holds the App.
     */
    public final Object settings;
    public final Object context;
    public final Object holder;
    public final m0.z0_2 state;
    public final Object counter;
    public final Object extra;

    public SettingsActions(final AppHolder settings, final Context context, final m0.z0_2 state, final m0.z0_2 holder, final m0.z0_2 extra, final m0.d1_2 counter) {
        this.kind = 0;
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.holder = holder;
        this.extra = extra;
        this.counter = counter;
    }

    public SettingsActions(final u7.a_2 settings, final m0.z0_2 state, final u7.a_2 context, final m0.z0_2 holder, final m0.z0_2 extra, final m0.z0_2 counter) {
        this.kind = 1;
        this.settings = settings;
        this.state = state;
        this.context = context;
        this.holder = holder;
        this.extra = extra;
        this.counter = counter;
    }

    /**
     * Wraps both functions through SettingsComponents.action and delegates to the kind 1
     * constructor.
     */
    public SettingsActions(final kotlin.jvm.functions.Function0 settings, final m0.z0_2 state, final kotlin.jvm.functions.Function0 context, final m0.z0_2 holder, final m0.z0_2 extra, final m0.z0_2 counter) {
        this(SettingsComponents.action(settings), state, SettingsComponents.action(context), holder, extra, counter);
    }

    public SettingsActions(final String counter, final AppHolder settings, final Context context, final m0.z0_2 state, final m0.z0_2 holder, final m0.z0_2 extra) {
        this.kind = 2;
        this.counter = counter;
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.holder = holder;
        this.extra = extra;
    }

    public SettingsActions(final AppHolder settings, final m0.d1_2 counter, final m0.d1_2 context, final m0.z0_2 state, final m0.z0_2 holder, final m0.z0_2 extra) {
        this.kind = 3;
        this.settings = settings;
        this.counter = counter;
        this.context = context;
        this.state = state;
        this.holder = holder;
        this.extra = extra;
    }

    public SettingsActions(final TimeSummary pack, final AppHolder settings, final ya.c_2 scope, final m0.z0_2 state, final m0.d1_2 counter, final App app) {
        this.kind = 4;
        this.context = pack;
        this.settings = settings;
        this.holder = scope;
        this.state = state;
        this.counter = counter;
        this.extra = app;
    }

    @Override
    public final Object F(final Object p) {
        switch (this.kind) {
            case 0: {
                final AppHolder settings = (AppHolder) this.settings;
                final Context context = (Context) this.context;
                final m0.z0_2 holder = (m0.z0_2) this.holder;
                final m0.z0_2 extra = (m0.z0_2) this.extra;
                final m0.d1_2 counter = (m0.d1_2) this.counter;
                final boolean b = (boolean) p;
                // Once compactModels is saved, both list states receive g7.y_2.f, and counter.i is
                // called with counter.h() plus one before the overlay refresh.
                this.state.setValue(p);
                StringFormatter.putBoolean(settings.prefs, "compactModels", b);
                final g7.y_2 empty = g7.y_2.f;
                holder.setValue(empty);
                extra.setValue(empty);
                counter.i(counter.h() + 1);
                OverlayRefresher.refresh(context);
                return f7.t_2.a;
            }
            case 1: {
                final ContentGroup contentGroup = (ContentGroup) p;
                // Items are added in order: two PermissionContent entries, each with its own
                // action and state and with codes 0 and 1, then a TextFieldsLambda over extra and
                // counter.
                final PermissionContent first = new PermissionContent((u7.a_2) this.settings, this.state, 0);
                contentGroup.addItem(new u0.a_2(290634988, true, first));
                final PermissionContent second = new PermissionContent((u7.a_2) this.context, (m0.z0_2) this.holder, 1);
                contentGroup.addItem(new u0.a_2(1550572323, true, second));
                final TextFieldsLambda fields = new TextFieldsLambda((m0.z0_2) this.extra, (m0.z0_2) this.counter, 0);
                contentGroup.addItem(new u0.a_2(1673476260, true, fields));
                return f7.t_2.a;
            }
            case 2: {
                final String s = (String) this.counter;
                final AppHolder settings2 = (AppHolder) this.settings;
                final Context context2 = (Context) this.context;
                final m0.z0_2 state = (m0.z0_2) this.holder;
                final m0.z0_2 extra2 = (m0.z0_2) this.extra;
                final String s2 = (String) p;
                // Example: a counter of "source" stores p as sourceLang and sets this.state. Any
                // other string, such as "target", stores targetLang and sets the holder state
                // instead. Either way extra is set to null and the overlay is refreshed. equals is
                // called on the counter string, so it must be non-null.
                final boolean equals = s.equals("source");
                if (equals) {
                    settings2.prefs.edit().putString("sourceLang", s2).apply();
                    this.state.setValue(s2);
                }
                else {
                    settings2.prefs.edit().putString("targetLang", s2).apply();
                    state.setValue(s2);
                }
                extra2.setValue(null);
                OverlayRefresher.refresh(context2);
                return f7.t_2.a;
            }
            case 3: {
                final AppHolder settings3 = (AppHolder) this.settings;
                final m0.d1_2 counter2 = (m0.d1_2) this.counter;
                final m0.d1_2 contextCounter = (m0.d1_2) this.context;
                final m0.z0_2 state2 = (m0.z0_2) this.holder;
                final m0.z0_2 extra3 = (m0.z0_2) this.extra;
                final ContentGroup contentGroup2 = (ContentGroup) p;
                // Adds two BubbleSettingsContent items with codes 6 and 7, on counter and context.
                // These are followed by three SettingsRowComposable rows with codes 17, 18 and 19,
                // on state, holder and extra, in that order.
                final BubbleSettingsContent bubble1 = new BubbleSettingsContent(settings3, counter2, 6);
                contentGroup2.addItem(new u0.a_2(-1480957609, true, bubble1));
                final BubbleSettingsContent bubble2 = new BubbleSettingsContent(settings3, contextCounter, 7);
                contentGroup2.addItem(new u0.a_2(-1717401522, true, bubble2));
                final SettingsRowComposable row1 = new SettingsRowComposable(settings3, this.state, 17);
                contentGroup2.addItem(new u0.a_2(-207379697, true, row1));
                final SettingsRowComposable row2 = new SettingsRowComposable(settings3, state2, 18);
                contentGroup2.addItem(new u0.a_2(1302642128, true, row2));
                final SettingsRowComposable row3 = new SettingsRowComposable(settings3, extra3, 19);
                contentGroup2.addItem(new u0.a_2(-1482303343, true, row3));
                return f7.t_2.a;
            }
            default: {
                TimeSummary timeSummary = (TimeSummary) this.context;
                final AppHolder settings4 = (AppHolder) this.settings;
                final ya.c_2 scope = (ya.c_2) this.holder;
                final m0.d1_2 counter4 = (m0.d1_2) this.counter;
                final App app = (App) this.extra;
                // Index 0 always selects the e4b model.
                if ((int) p == 0) {
                    timeSummary = ModelCatalog.e4bPack;
                }
                // Nothing changes when the chosen pack's name already equals the string in state,
                // for example index 0 while state holds ModelCatalog.e4bPack.name. Only a
                // different pack writes aiModel, calls counter.i(0), resets aiPageMs to 0 and
                // schedules the DeferredCallback.
                if (!timeSummary.name.equals((String) this.state.getValue())) {
                    this.state.setValue(timeSummary.name);
                    // Only e4bPack maps to "e4b"; any other pack, whatever its name, is saved as
                    // "e2b".
                    final String model = timeSummary == ModelCatalog.e4bPack ? "e4b" : "e2b";
                    final SharedPreferences prefs = settings4.prefs;
                    prefs.edit().putString("aiModel", model).apply();
                    counter4.i(0);
                    prefs.edit().putInt("aiPageMs", 0).apply();
                    ta.v_2.p(scope, null, new DeferredCallback(app, null, 2), 3);
                }
                return f7.t_2.a;
            }
        }
    }
}
