/*
 * Fills settings groups or handles a picked file, depending on which of three constructors built
 * the instance. Each constructor sets kind to 0, 1 or 2 and stores its arguments in the same seven
 * fields, whose declared names fit only kind 0, and invoke casts them back according to kind.
 * Kinds 0 and 2 receive a ContentGroup and append composable rows, each wrapped in u0.a_2 with its
 * own integer constant. Kind 1 receives a Uri and starts a translation coroutine on the captured
 * scope.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.cyrarex.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.translate2.TranslationCoroutine;
import glossary.AppHolder;

public final class GroupContentLambda implements u7.k_2 {
    public final int kind;
    public final Object service;
    public final Object context;
    public final m0.z0_2 permState;
    public final m0.z0_2 overlayState;
    public final Object languageState;
    public final Object glossaryState;
    public final m0.z0_2 dialogState;

    /**
     * In kind 1, service holds the scope, permState the progress state, languageState the glossary
     * signature string, glossaryState the App and dialogState the dialogs object.
     */
    public GroupContentLambda(ya.c_2 scope, m0.z0_2 progressState, Context context, String glossarySig, App app, m0.d1_2 dialogs, m0.z0_2 overlayState) {
        this.kind = 1;
        this.service = scope;
        this.permState = progressState;
        this.context = context;
        this.languageState = glossarySig;
        this.glossaryState = app;
        this.dialogState = dialogs;
        this.overlayState = overlayState;
    }

    public GroupContentLambda(AppHolder settings, Context context, m0.z0_2 permState, m0.z0_2 overlayState, m0.z0_2 languageState, m0.z0_2 glossaryState, m0.z0_2 dialogState) {
        this.kind = 0;
        this.service = settings;
        this.context = context;
        this.permState = permState;
        this.overlayState = overlayState;
        this.languageState = languageState;
        this.glossaryState = glossaryState;
        this.dialogState = dialogState;
    }

    /**
     * In kind 2, languageState and glossaryState hold the orientation and thumbnail states,
     * context holds the Function1 and dialogState holds the prefs object.
     */
    public GroupContentLambda(AppHolder app, m0.z0_2 mtState, m0.z0_2 overlayState, m0.z0_2 orientationState, m0.z0_2 thumbnailState, Function1 onOpenPerms, m0.d1_2 prefs) {
        this.kind = 2;
        this.service = app;
        this.permState = mtState;
        this.overlayState = overlayState;
        this.languageState = orientationState;
        this.glossaryState = thumbnailState;
        this.context = onOpenPerms;
        this.dialogState = prefs;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                AppHolder settings = (AppHolder) this.service;
                Context context = (Context) this.context;
                m0.z0_2 languageState = (m0.z0_2) this.languageState;
                m0.z0_2 glossaryState = (m0.z0_2) this.glossaryState;
                ContentGroup group = (ContentGroup) p0;
                v7.j_2.e("$this$Group", group);
                ModelPackLambda modelPackRow = new ModelPackLambda(settings, context, this.permState);
                // ContentGroup appends to its items list, so rows keep the order added here: the
                // model pack row comes first and the dialog row comes last.
                group.add(new u0.a_2(-121105931, true, modelPackRow));
                // The overlay row is added only on API level 34 and above, so on older devices
                // this group has four rows instead of five.
                if (Build.VERSION.SDK_INT >= 34) {
                    SettingsRowComposable overlayRow = new SettingsRowComposable(settings, this.overlayState, 4);
                    group.add(new u0.a_2(592268560, true, overlayRow));
                }
                SettingsRowComposable languageRow = new SettingsRowComposable(settings, languageState, 5);
                group.add(new u0.a_2(-1187950100, true, languageRow));
                SettingsRowComposable glossaryRow = new SettingsRowComposable(settings, glossaryState, 6);
                group.add(new u0.a_2(1024465837, true, glossaryRow));
                SettingsRowComposable dialogRow = new SettingsRowComposable(settings, this.dialogState, 7);
                group.add(new u0.a_2(-1058085522, true, dialogRow));
                return unit;
            }
            case 1: {
                ya.c_2 scope = (ya.c_2) this.service;
                Context context = (Context) this.context;
                String glossarySig = (String) this.languageState;
                App app = (App) this.glossaryState;
                m0.d1_2 dialogs = (m0.d1_2) this.dialogState;
                Uri uri = (Uri) p0;
                // A null Uri adds nothing and starts no work. Otherwise progress is set to 0.0f
                // first, so the coroutine starts with the shared progress state reset rather than
                // holding whatever value it had before.
                if (uri != null) {
                    m0.z0_2 progress = this.permState;
                    progress.setValue(Float.valueOf(0.0f));
                    ta.v_2.p(scope, null, new TranslationCoroutine(context, uri, glossarySig, app, progress, dialogs, this.overlayState, null), 3);
                }
                return unit;
            }
            default: {
                AppHolder settings = (AppHolder) this.service;
                m0.z0_2 accessState = (m0.z0_2) this.languageState;
                m0.z0_2 originalState = (m0.z0_2) this.glossaryState;
                Function1 openOverlay = (Function1) this.context;
                m0.d1_2 prefs = (m0.d1_2) this.dialogState;
                ContentGroup group = (ContentGroup) p0;
                v7.j_2.e("$this$Group", group);
                // Any kind other than 0 and 1 builds six rows: four SettingsRowComposable entries
                // with kinds 21 to 24, a CountHeaderContent, and a SettingsRowLambda of kind 6,
                // which renders the merge navigation row with NavSectionClick 8.
                SettingsRowComposable permRow = new SettingsRowComposable(settings, this.permState, 21);
                group.add(new u0.a_2(805040798, true, permRow));
                SettingsRowComposable overlayRow = new SettingsRowComposable(settings, this.overlayState, 22);
                group.add(new u0.a_2(-857773227, true, overlayRow));
                SettingsRowComposable accessRow = new SettingsRowComposable(settings, accessState, 23);
                group.add(new u0.a_2(305807958, true, accessRow));
                SettingsRowComposable originalRow = new SettingsRowComposable(settings, originalState, 24);
                group.add(new u0.a_2(1469389143, true, originalRow));
                CountHeaderContent countHeader = new CountHeaderContent(openOverlay, prefs, 1);
                group.add(new u0.a_2(-1661996968, true, countHeader));
                SettingsRowLambda mergeRow = new SettingsRowLambda(openOverlay, 6);
                group.add(new u0.a_2(-498415783, true, mergeRow));
                return unit;
            }
        }
    }
}
