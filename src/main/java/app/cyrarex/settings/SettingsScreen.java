/*
 * Emits the settings screen as a fixed run of sections, in this order: an optional banner naming
 * what the chosen preset overrides, then translation, a cloud-or-phone section, AI translate,
 * look, bubble, auto speed, subtitles, storage, more and about. All callbacks, helpers and state
 * holders come in through the constructor and are only read inside invoke. Most sections follow
 * one pattern: sectionHeader with a string resource, then settingsGroup with a content object
 * reused from composer2.G() unless its dependency check reports a change. Each conditional branch
 * opens with composer2.Q and a distinct integer and closes with composer2.p(false), including the
 * branches that emit nothing.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.text.MultiFunction2;
import app.translate2.CloudStatusCheck;
import app.translate2.MergeImageContent;
import app.translate2.ModelCatalog;
import app.translate2.Preset;
import app.translate2.PresetCatalog;
import app.translate2.QuotaStatus;
import app.translate2.Strength;
import app.translate2.TextUtils2;
import app.translate2.TimeSummary;
import glossary.AppHolder;
import glossary.GlossaryDatabase;
import f7.Unit;
import u7.Function0;
import u7.Function1;
import u7.Function2;
import u7.Function3;
import ui.StringFormatter;
import v7.Intrinsics;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Invoked with the screen receiver, the composer and an Integer of change bits; the receiver is
 * checked for null but otherwise unused.
 */
public final class SettingsScreen implements u7.o_2 {

    /**
     * Reaches the handler registered before the sections and the translation, AI translate,
     * storage, more and about groups, and is part of each of their dependency checks.
     */
    public final Function1 onNavigate;
    public final String profileKey;
    /**
     * Supplies cloudEnabled(), the "sfxTranslate" flag and selectedLanguage() read here, and is
     * handed on to almost every section's content object.
     */
    public final AppHolder prefs;
    public final App app;
    public final ya.c_2 scope;
    public final Context context;
    public final GlossaryDatabase storageHelper;
    public final m0.z0_2 permState;
    public final m0.z0_2 overlayState;
    public final m0.z0_2 serviceState;
    public final m0.z0_2 glossaryState;
    public final m0.d1_2 dialogState;
    public final m0.z0_2 languageName;
    public final m0.d1_2 profileState;
    public final m0.z0_2 selectedState;
    public final m0.z0_2 pendingState;
    public final m0.z0_2 fallbackState;
    public final m0.d1_2 themeState;
    public final m0.d1_2 bannerState;
    public final m0.d1_2 paddingState;
    public final m0.d1_2 tintState;
    public final m0.z0_2 showState;
    public final m0.d1_2 durationState;
    public final m0.d1_2 dismissState;
    public final m0.d1_2 firstState;
    public final m0.d1_2 secondState;
    public final m0.d1_2 thirdState;
    public final m0.d1_2 speedState;
    public final m0.d1_2 delayState;
    public final m0.z0_2 loopState;
    public final m0.z0_2 countState;
    public final m0.z0_2 enabledState;
    public final m0.d1_2 subtitleState;
    public final m0.z0_2 subtitleEnabled;
    public final m0.d1_2 storageState;

    public SettingsScreen(Function1 onNavigate, String profileKey, AppHolder prefs, App app, ya.c_2 scope, Context context, GlossaryDatabase storageHelper, m0.z0_2 permState, m0.z0_2 overlayState, m0.z0_2 serviceState, m0.z0_2 glossaryState, m0.d1_2 dialogState, m0.z0_2 languageName, m0.d1_2 profileState, m0.z0_2 selectedState, m0.z0_2 pendingState, m0.z0_2 fallbackState, m0.d1_2 themeState, m0.d1_2 bannerState, m0.d1_2 paddingState, m0.d1_2 tintState, m0.z0_2 showState, m0.d1_2 durationState, m0.d1_2 dismissState, m0.d1_2 firstState, m0.d1_2 secondState, m0.d1_2 thirdState, m0.d1_2 speedState, m0.d1_2 delayState, m0.z0_2 loopState, m0.z0_2 countState, m0.z0_2 enabledState, m0.d1_2 subtitleState, m0.z0_2 subtitleEnabled, m0.d1_2 storageState) {
        this.onNavigate = onNavigate;
        this.profileKey = profileKey;
        this.prefs = prefs;
        this.app = app;
        this.scope = scope;
        this.context = context;
        this.storageHelper = storageHelper;
        this.permState = permState;
        this.overlayState = overlayState;
        this.serviceState = serviceState;
        this.glossaryState = glossaryState;
        this.dialogState = dialogState;
        this.languageName = languageName;
        this.profileState = profileState;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.fallbackState = fallbackState;
        this.themeState = themeState;
        this.bannerState = bannerState;
        this.paddingState = paddingState;
        this.tintState = tintState;
        this.showState = showState;
        this.durationState = durationState;
        this.dismissState = dismissState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.speedState = speedState;
        this.delayState = delayState;
        this.loopState = loopState;
        this.countState = countState;
        this.enabledState = enabledState;
        this.subtitleState = subtitleState;
        this.subtitleEnabled = subtitleEnabled;
        this.storageState = storageState;
    }

    @Override
    public final Object invoke(Object mgScreen, Object composer, Object changed) {
        // Second argument of every m0.d_2.I holder created in this method.
        m0.t0_2 marker = m0.t0_2.k;
        v.v_2 $this$MgScreen = (v.v_2) mgScreen;
        m0.q_2 composer2 = (m0.q_2) composer;
        int changed2 = (Integer) changed;
        // Compared with composer2.G() results to tell whether a cached object exists yet.
        m0.t0_2 empty = m0.l_2.a;
        Intrinsics.e("$this$MgScreen", $this$MgScreen);
        // Example: changed2 = 16 gives 16 & 17 = 16, so if composer2.x() is also true only
        // composer2.L() runs and no section is emitted; changed2 = 17 or 0 always takes the else
        // branch.
        if ((changed2 & 17) == 16 && composer2.x()) {
            composer2.L();
        } else {
            // Caching pattern used throughout: a new object is built and passed to composer2.a0
            // only when a listed dependency reports a change or G() returns the empty marker;
            // otherwise the earlier object is reused.
            boolean groupDepsChanged = composer2.f(this.onNavigate);
            Object groupActionValue = composer2.G();
            if (groupDepsChanged || groupActionValue == empty) {
                groupActionValue = new NavSectionClick(this.onNavigate, 5);
                composer2.a0(groupActionValue);
            }
            // Registered before any section, with NavSectionClick variant 5 wrapping onNavigate.
            SettingsComponents.registerHandler((Function0) groupActionValue, composer2, 0);
            // find's result is dereferenced at once, so it must not be null for any profileKey
            // reaching this screen.
            Preset profile = PresetCatalog.find(this.profileKey);
            // The "custom" preset counts as no preset, so it gets no banner.
            if (profile.id.equals("custom")) {
                profile = null;
            }
            if (profile != null) {
                composer2.Q(-1573567995);
                // Collects one string id per non-null override field. Example: only fastOcr and
                // blockMode set gives [gov_fast_ocr, gov_blocks]; if no field is set the banner is
                // still shown with an empty list.
                h7.c_2 $this$buildList = g7.r_2.d();
                if (profile.fastOcr != null) {
                    $this$buildList.add(Integer.valueOf(R.string.gov_fast_ocr));
                }
                if (profile.carefulOcr != null) {
                    $this$buildList.add(Integer.valueOf(R.string.gov_careful));
                }
                if (profile.textDetector != null) {
                    $this$buildList.add(Integer.valueOf(R.string.gov_detector));
                }
                if (profile.hybridText != null) {
                    $this$buildList.add(Integer.valueOf(R.string.gov_hybrid));
                }
                // Either merge field alone adds gov_merge, and both together add it only once.
                if (profile.mergeLines != null || profile.mergeProfile != null) {
                    $this$buildList.add(Integer.valueOf(R.string.gov_merge));
                }
                if (profile.doubleTranslate != null) {
                    $this$buildList.add(Integer.valueOf(R.string.gov_double));
                }
                if (profile.neuralBg != null) {
                    $this$buildList.add(Integer.valueOf(R.string.gov_neural));
                }
                if (profile.oneAppCapture != null) {
                    $this$buildList.add(Integer.valueOf(R.string.gov_one_app));
                }
                if (profile.blockMode != null) {
                    $this$buildList.add(Integer.valueOf(R.string.gov_blocks));
                }
                h7.c_2 id_list = g7.r_2.b($this$buildList);
                ArrayList arrayList = new ArrayList<>(g7.r_2.c(id_list));
                ListIterator it = id_list.listIterator(0);
                while (true) {
                    h7.a_2 idListIterator = (h7.a_2) it;
                    if (!idListIterator.hasNext()) {
                        break;
                    }
                    // Each id is formatted with an empty argument array.
                    int id = ((Number) idListIterator.next()).intValue();
                    Object[] objArr = new Object[0];
                    MultiFunction2 multiFunction2 = TextUtils2.errorFormatter;
                    String str = "";
                    // A null errorFormatter yields "" for that id, so the joined text can contain
                    // blank entries between separators.
                    arrayList.add(multiFunction2 != null ? (String) multiFunction2.invoke(Integer.valueOf(id), objArr) : str);
                }
                // The names are joined with ", " into profile_governs, e.g. "Fast OCR, Blocks",
                // and the title inserts the preset's own title from presetTitleRes(profile.id).
                SettingsComponents.infoBanner(h5.a_2.c(R.string.profile_governs, new Object[]{g7.q_2.G(arrayList, ", ", null, null, null, 62)}, composer2), h5.a_2.c(R.string.profile_banner_title, new Object[]{h5.a_2.b(SettingsComponents.presetTitleRes(profile.id), composer2)}, composer2), false, null, composer2, 0, 12);
                composer2.p(false);
            } else {
                composer2.Q(-1573567996);
                composer2.p(false);
            }
            SettingsComponents.sectionHeader(h5.a_2.b(R.string.set_translation, composer2), null, composer2, 0, 2);
            // Only prefs and onNavigate are checked; the other state holders given to
            // GroupContentLambda don't by themselves cause a rebuild.
            boolean changed5 = composer2.h(this.prefs) | composer2.f(this.onNavigate);
            Object rememberedValue = composer2.G();
            if (changed5 || rememberedValue == empty) {
                rememberedValue = new GroupContentLambda(this.prefs, this.permState, this.overlayState, this.serviceState, this.glossaryState, this.onNavigate, this.dialogState);
                composer2.a0(rememberedValue);
            }
            SettingsComponents.settingsGroup((Function1) rememberedValue, composer2, 0);
            // The cloud-or-phone section appears only when the engine strength is anything but
            // WEAK.
            if (this.app.engine().strength() != Strength.WEAK) {
                composer2.Q(-1572096549);
                SettingsComponents.sectionHeader(h5.a_2.b(R.string.comics_where, composer2), null, composer2, 0, 2);
                Object rememberedValue2 = composer2.G();
                // The three holders below are created only while the slot holds the empty marker,
                // so they start from cloudEnabled(), quota().status and FALSE as read at that
                // moment.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = m0.d_2.I(this.prefs.cloudEnabled(), marker);
                    composer2.a0(rememberedValue2);
                }
                m0.z0_2 observableState = (m0.z0_2) rememberedValue2;
                Object rememberedValue3 = composer2.G();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = m0.d_2.I(this.app.quota().status, marker);
                    composer2.a0(rememberedValue3);
                }
                m0.z0_2 observableState2 = (m0.z0_2) rememberedValue3;
                Object rememberedValue4 = composer2.G();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = m0.d_2.I(Boolean.FALSE, marker);
                    composer2.a0(rememberedValue4);
                }
                m0.z0_2 observableState3 = (m0.z0_2) rememberedValue4;
                // The current cloud flag is passed with CloudStatusCheck to m0.d_2.f; the check
                // gets the cloud, checking and quota holders plus scope and app, and is rebuilt
                // only when scope or app changes.
                Boolean value = (Boolean) observableState.getValue();
                boolean changed6 = composer2.h(this.scope) | composer2.h(this.app);
                Object rememberedValue5 = composer2.G();
                if (changed6 || rememberedValue5 == empty) {
                    rememberedValue5 = new CloudStatusCheck(observableState, this.scope, observableState3, this.app, observableState2, null);
                    composer2.a0(rememberedValue5);
                }
                m0.d_2.f(value, composer2, (Function2) rememberedValue5);
                String string = h5.a_2.b(R.string.comics_cloud, composer2);
                String string2 = h5.a_2.b(R.string.comics_cloud_sub, composer2);
                // The cloud and phone rows use opposite values of the same flag, so exactly one is
                // shown as chosen; SetupStepAction2 variants 1 and 2 back them.
                boolean value2 = (Boolean) observableState.getValue();
                boolean changed7 = composer2.h(this.prefs);
                Object rememberedValue6 = composer2.G();
                if (changed7 || rememberedValue6 == empty) {
                    rememberedValue6 = new SetupStepAction2(this.prefs, observableState, 1);
                    composer2.a0(rememberedValue6);
                }
                SettingsComponents.choiceRow(string, string2, value2, false, 0L, (Function0) rememberedValue6, composer2, 0, 24);
                String stringResource = h5.a_2.b(R.string.comics_phone, composer2);
                String stringResource2 = h5.a_2.b(R.string.comics_phone_sub, composer2);
                boolean value3 = true ^ (Boolean) observableState.getValue();
                boolean changed8 = composer2.h(this.prefs);
                Object rememberedValue7 = composer2.G();
                if (changed8 || rememberedValue7 == empty) {
                    rememberedValue7 = new SetupStepAction2(this.prefs, observableState, 2);
                    composer2.a0(rememberedValue7);
                }
                SettingsComponents.choiceRow(stringResource, stringResource2, value3, false, 0L, (Function0) rememberedValue7, composer2, 0, 24);
                // Status banner and sfx group are emitted only while the cloud option is chosen.
                if ((Boolean) observableState.getValue()) {
                    composer2.Q(-1571199285);
                    // 1 only when the observed quota status is QuotaStatus.OK, else 0.
                    int cloudOk = (QuotaStatus) observableState2.getValue() == QuotaStatus.OK ? 1 : 0;
                    String describe;
                    // While the checking flag is true the text is cloud_checking; otherwise
                    // quota().describe turns the current status into text.
                    if ((Boolean) observableState3.getValue()) {
                        describe = StringFormatter.formatString(composer2, -1159060116, R.string.cloud_checking, composer2, false);
                    } else {
                        composer2.Q(-1159058380);
                        composer2.p(false);
                        describe = this.app.quota().describe((QuotaStatus) observableState2.getValue());
                    }
                    // The third argument is true only when not checking and status isn't OK:
                    // checking false with a non-OK status gives true, while checking true or
                    // status OK gives false. CloudStatusContent receives scope, app and both
                    // holders.
                    SettingsComponents.infoBanner(describe, null, ((Boolean) observableState3.getValue() || cloudOk != 0) ? false : true, u0.f_2.b(-1732047149, new CloudStatusContent(this.scope, this.app, observableState3, observableState2), composer2), composer2, 3072, 2);
                    Object rememberedValue8 = composer2.G();
                    if (rememberedValue8 == empty) {
                        // Read once from "sfxTranslate", defaulting to true when the key is
                        // absent, and handed to SettingToggleHandler variant 18.
                        rememberedValue8 = m0.d_2.I(this.prefs.preferences.getBoolean("sfxTranslate", true), marker);
                        composer2.a0(rememberedValue8);
                    }
                    m0.z0_2 observableState4 = (m0.z0_2) rememberedValue8;
                    boolean changed9 = composer2.h(this.prefs);
                    Object rememberedValue9 = composer2.G();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new SettingToggleHandler(this.prefs, observableState4, 18);
                        composer2.a0(rememberedValue9);
                    }
                    SettingsComponents.settingsGroup((Function1) rememberedValue9, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.Q(-1570628451);
                    composer2.p(false);
                }
                composer2.p(false);
            } else {
                composer2.Q(-1570618531);
                composer2.p(false);
            }
            // Needs both a non-WEAK engine and cloud().isAvailable().
            if (this.app.engine().strength() != Strength.WEAK && this.app.cloud().isAvailable()) {
                composer2.Q(-1570417310);
                SettingsComponents.sectionHeader(h5.a_2.b(R.string.ai_translate, composer2), null, composer2, 0, 2);
                TimeSummary e2b = ModelCatalog.e2bPack;
                // Starts from ModelCatalog.e2bPack and takes selectPack's result instead when it
                // is non-null.
                TimeSummary selected = ModelCatalog.selectPack("e2b", this.app.engine().strength(), this.prefs.selectedLanguage());
                if (selected != null) {
                    e2b = selected;
                }
                // Example: a languageName equal to e4bPack.name selects e4bPack whatever
                // selectPack returned; any other name keeps e2b.
                TimeSummary useE4B = Intrinsics.areEqual((String) this.languageName.getValue(), ModelCatalog.e4bPack.name) ? ModelCatalog.e4bPack : e2b;
                // activate runs again only when languageName changes or nothing is cached, and its
                // Boolean result is reused in between.
                boolean pack = composer2.f((String) this.languageName.getValue());
                Object rememberedValue10 = composer2.G();
                if (pack || rememberedValue10 == empty) {
                    rememberedValue10 = this.app.translator().activate(useE4B);
                    composer2.a0(rememberedValue10);
                }
                boolean booleanValue = (Boolean) rememberedValue10;
                // Non-short-circuit | makes every composer2 check run even after one returns true;
                // || would skip the later calls.
                boolean config = composer2.h(e2b) | composer2.h(this.prefs);
                boolean transaction = config | composer2.h(this.scope);
                boolean prefs = transaction | composer2.h(this.app);
                boolean service = prefs | composer2.g(booleanValue);
                boolean changed10 = service | composer2.f(this.onNavigate);
                Object rememberedValue11 = composer2.G();
                if (changed10 || rememberedValue11 == empty) {
                    // Receives e2b, not the pack passed to activate, together with the cached
                    // activation result and the AI-related state holders.
                    rememberedValue11 = new AiTranslateAction(e2b, this.prefs, this.scope, this.app, booleanValue, this.languageName, this.profileState, this.selectedState, this.onNavigate, this.pendingState, this.fallbackState, this.themeState);
                    composer2.a0(rememberedValue11);
                }
                SettingsComponents.settingsGroup((Function1) rememberedValue11, composer2, 0);
                composer2.p(false);
            } else {
                composer2.Q(-1566332099);
                composer2.p(false);
            }
            SettingsComponents.sectionHeader(h5.a_2.b(R.string.set_look, composer2), null, composer2, 0, 2);
            // Look group is rebuilt when prefs or context changes.
            boolean prefs6 = composer2.h(this.prefs) | composer2.h(this.context);
            Object rememberedValue122 = composer2.G();
            if (prefs6 || rememberedValue122 == empty) {
                rememberedValue122 = new ImportPickerHandler(this.prefs, this.bannerState, this.paddingState, this.tintState, this.showState, this.context, this.durationState, this.dismissState);
                composer2.a0(rememberedValue122);
            }
            SettingsComponents.settingsGroup((Function1) rememberedValue122, composer2, 0);
            SettingsComponents.sectionHeader(h5.a_2.b(R.string.set_bubble, composer2), null, composer2, 0, 2);
            boolean prefs32 = composer2.h(this.prefs);
            Object rememberedValue132 = composer2.G();
            if (prefs32 || rememberedValue132 == empty) {
                // Bubble group: MultiModeCallback variant 4 over the first, second and third state
                // holders.
                rememberedValue132 = new MultiModeCallback(this.prefs, this.firstState, this.secondState, this.thirdState, 4);
                composer2.a0(rememberedValue132);
            }
            SettingsComponents.settingsGroup((Function1) rememberedValue132, composer2, 0);
            SettingsComponents.sectionHeader(h5.a_2.b(R.string.set_auto_speed, composer2), null, composer2, 0, 2);
            boolean prefs42 = composer2.h(this.prefs);
            Object rememberedValue142 = composer2.G();
            if (prefs42 || rememberedValue142 == empty) {
                // Auto-speed group gets speed, delay, loop, count and enabled holders, rebuilt
                // only on a prefs change.
                rememberedValue142 = new SettingsActions(this.prefs, this.speedState, this.delayState, this.loopState, this.countState, this.enabledState);
                composer2.a0(rememberedValue142);
            }
            SettingsComponents.settingsGroup((Function1) rememberedValue142, composer2, 0);
            SettingsComponents.sectionHeader(h5.a_2.b(R.string.set_subtitles, composer2), null, composer2, 0, 2);
            boolean prefs52 = composer2.h(this.prefs);
            Object rememberedValue152 = composer2.G();
            if (prefs52 || rememberedValue152 == empty) {
                // Subtitle group uses MergeImageContent with 8, while storage below uses the same
                // class with 9 and different arguments.
                rememberedValue152 = new MergeImageContent(this.prefs, this.subtitleState, this.subtitleEnabled, 8);
                composer2.a0(rememberedValue152);
            }
            SettingsComponents.settingsGroup((Function1) rememberedValue152, composer2, 0);
            SettingsComponents.sectionHeader(h5.a_2.b(R.string.set_storage, composer2), null, composer2, 0, 2);
            // Storage group depends on onNavigate and storageHelper, not prefs.
            boolean changed112 = composer2.f(this.onNavigate) | composer2.h(this.storageHelper);
            Object rememberedValue162 = composer2.G();
            if (changed112 || rememberedValue162 == empty) {
                rememberedValue162 = new MergeImageContent(this.onNavigate, this.storageState, this.storageHelper, 9);
                composer2.a0(rememberedValue162);
            }
            SettingsComponents.settingsGroup((Function1) rememberedValue162, composer2, 0);
            SettingsComponents.sectionHeader(h5.a_2.b(R.string.set_more, composer2), null, composer2, 0, 2);
            boolean onNavigate22 = composer2.f(this.onNavigate);
            Object rememberedValue172 = composer2.G();
            if (onNavigate22 || rememberedValue172 == empty) {
                // More and about groups differ only in the ModelGroupBuilder variant, 0 here and 1
                // below, and both depend only on onNavigate.
                rememberedValue172 = new ModelGroupBuilder(this.onNavigate, 0);
                composer2.a0(rememberedValue172);
            }
            SettingsComponents.settingsGroup((Function1) rememberedValue172, composer2, 0);
            SettingsComponents.sectionHeader(h5.a_2.b(R.string.set_about, composer2), null, composer2, 0, 2);
            boolean onNavigate222 = composer2.f(this.onNavigate);
            Object rememberedValue182 = composer2.G();
            if (onNavigate222 || rememberedValue182 == empty) {
                rememberedValue182 = new ModelGroupBuilder(this.onNavigate, 1);
                composer2.a0(rememberedValue182);
            }
            SettingsComponents.settingsGroup((Function1) rememberedValue182, composer2, 0);
        }
        // Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
