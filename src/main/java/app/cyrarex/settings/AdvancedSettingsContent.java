/*
 * Composes the advanced settings screen as a body that receives a BoxScope, a Composer and change
 * flags. It draws, in order, an engine section with two selectable rows, an optional language
 * list, an optional manga section, a screen section, a permissions section with an optional hint,
 * an optional modal dialog and a how-to section. Each row action and section builder is cached in
 * the composer's remembered slots and rebuilt only when the values it is keyed on change. Because
 * rememberedValue reads slots in sequence, these calls must run in the same order on every pass.
 * The ObservableState fields are passed through to the section builders and dialog actions.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;
import app.cyrarex.R;
import app.compose.ComposeStateHolder;
import app.compose.Composer;
import app.compose.ComposerCompanion;
import app.compose.EmptyMarker;
import app.compose.ObservableState;
import app.compose.layout.BoxScope;
import glossary.AppHolder;
import app.graphics.FontSpec;
import app.pipeline.ListHeader;
import app.scope.AppScope;
import app.strings.StringResources;
import app.translate2.ModelPacks;
import app.translate2.Tier;
import app.ui.modal.ModalPanel;
import app.ui.runtime.ComposableFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries every value the screen body needs; all fields are final and invoke only reads them, so a
 * new instance is needed to change any captured value.
 */
public final class AdvancedSettingsContent implements Function3 {
    public final boolean preciseAvailable;
    public final AppHolder settingsStore;
    public final Context context;
    public final List languages;
    public final App app;
    public final AppScope translator;
    public final String language;
    public final Function0 onPermissionRequest;
    public final Function0 onSettingsRequest;
    public final ObservableState engine;
    public final ObservableState modelStatus;
    public final ObservableState modelProgress;
    public final ObservableState modelMessage;
    public final ComposeStateHolder stateHolder;
    public final ObservableState pendingLanguage;
    public final ObservableState mangaSetting;
    public final ObservableState mangaOption;
    public final ObservableState mangaValue;
    public final ObservableState mangaSelection;
    public final ObservableState mangaPreference;
    public final ObservableState screenSetting;
    public final ObservableState screenOption;
    public final ObservableState screenValue;
    public final ObservableState screenSelection;
    public final ObservableState screenPreference;
    public final ObservableState permissionState;
    public final ObservableState settingsState;
    public final ObservableState accessAllowed;
    public final ObservableState dialogVisible;

    public AdvancedSettingsContent(boolean preciseAvailable, AppHolder settingsStore, Context context, List languages, App app, AppScope translator, String language, Function0 onPermissionRequest, Function0 onSettingsRequest, ObservableState engine, ObservableState modelStatus, ObservableState modelProgress, ObservableState modelMessage, ComposeStateHolder stateHolder, ObservableState pendingLanguage, ObservableState mangaSetting, ObservableState mangaOption, ObservableState mangaValue, ObservableState mangaSelection, ObservableState mangaPreference, ObservableState screenSetting, ObservableState screenOption, ObservableState screenValue, ObservableState screenSelection, ObservableState screenPreference, ObservableState permissionState, ObservableState settingsState, ObservableState accessAllowed, ObservableState dialogVisible) {
        this.preciseAvailable = preciseAvailable;
        this.settingsStore = settingsStore;
        this.context = context;
        this.languages = languages;
        this.app = app;
        this.translator = translator;
        this.language = language;
        this.onPermissionRequest = onPermissionRequest;
        this.onSettingsRequest = onSettingsRequest;
        this.engine = engine;
        this.modelStatus = modelStatus;
        this.modelProgress = modelProgress;
        this.modelMessage = modelMessage;
        this.stateHolder = stateHolder;
        this.pendingLanguage = pendingLanguage;
        this.mangaSetting = mangaSetting;
        this.mangaOption = mangaOption;
        this.mangaValue = mangaValue;
        this.mangaSelection = mangaSelection;
        this.mangaPreference = mangaPreference;
        this.screenSetting = screenSetting;
        this.screenOption = screenOption;
        this.screenValue = screenValue;
        this.screenSelection = screenSelection;
        this.screenPreference = screenPreference;
        this.permissionState = permissionState;
        this.settingsState = settingsState;
        this.accessAllowed = accessAllowed;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        // Recomposition is skipped only if the composer allows skipping and the merged flags
        // report no change. For example, $changed = 16 with an unchanged boxScope becomes 16 | 2 =
        // 18, and 18 & 0x13 = 18, so the group is skipped; with $changed = 0 the result is 2, and
        // the body runs.
        if (((($changed & 6) == 0 ? $changed | ($composer.changed(boxScope) ? 4 : 2) : $changed) & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SettingsComponents.SectionHeader(StringResources.getString(R.string.adv_engine, $composer), null, $composer, 0, 2);
            String string = StringResources.getString(R.string.engine_precise, $composer);
            // The precise row keeps its title but switches its subtitle depending on whether the
            // precise engine is available.
            String string2 = StringResources.getString(this.preciseAvailable ? R.string.engine_precise_sub : R.string.engine_precise_unavailable, $composer);
            // The precise row shows as selected only when the engine value equals "firefox";
            // areEqual also returns false for a null value instead of throwing.
            boolean areEqual = Intrinsics.areEqual((String) this.engine.getValue(), "firefox");
            // The click action is rebuilt whenever the settings store or context instance changes,
            // so it never writes through an outdated store.
            boolean invalid$iv$iv = $composer.changedInstance(this.settingsStore) | $composer.changedInstance(this.context);
            Object value$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // On the first pass the slot holds the empty marker, so the action is always created
            // and stored at least once.
            if (invalid$iv$iv || value$iv == empty) {
                // Index 0 marks this action as the precise-row variant; the fast row below uses
                // index 1 of the same class.
                value$iv = new EngineSelectAction(this.settingsStore, this.context, this.engine, 0);
                $composer.updateRememberedValue(value$iv);
            }
            // The fourth argument follows preciseAvailable here, while the fast row below always
            // passes false in that position.
            SettingsComponents.SelectableOption(string, string2, areEqual, this.preciseAvailable, 0L, (Function0) value$iv, $composer, 3072, 16);
            String string3 = StringResources.getString(R.string.engine_fast, $composer);
            String string4 = StringResources.getString(R.string.engine_fast_sub, $composer);
            // The fast row is selected only for the value "mlkit"; any other engine value leaves
            // both rows unselected.
            boolean areEqual2 = Intrinsics.areEqual((String) this.engine.getValue(), "mlkit");
            boolean invalid$iv$iv2 = $composer.changedInstance(this.settingsStore) | $composer.changedInstance(this.context);
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv$iv2 || value$iv2 == empty) {
                value$iv2 = new EngineSelectAction(this.settingsStore, this.context, this.engine, 1);
                $composer.updateRememberedValue(value$iv2);
            }
            SettingsComponents.SelectableOption(string3, string4, areEqual2, false, 0L, (Function0) value$iv2, $composer, 0, 24);
            // The language list needs both conditions. If the engine is "firefox" but the precise
            // engine is unavailable, the list is hidden even though the precise row is selected.
            if (Intrinsics.areEqual((String) this.engine.getValue(), "firefox") && this.preciseAvailable) {
                // Each branch opens a group with its own key, so the composer treats the list and
                // its absence as different content and drops the list's remembered slots when the
                // branch flips.
                $composer.startReplaceableGroup(468580546);
                // The language is compared with changed (equality), while the other keys use
                // changedInstance (identity); a new but equal language string does not rebuild the
                // group.
                boolean invalid$iv$iv3 = $composer.changedInstance(this.settingsStore) | $composer.changedInstance(this.context) | $composer.changedInstance(this.languages) | $composer.changedInstance(this.app) | $composer.changedInstance(this.translator) | $composer.changed(this.language);
                Object value$iv3 = $composer.rememberedValue();
                if (invalid$iv$iv3 || value$iv3 == empty) {
                    value$iv3 = new LanguageListGroup(this.languages, this.settingsStore, this.context, this.modelStatus, this.modelProgress, this.modelMessage, (m0.d1_2) this.stateHolder, this.app, this.pendingLanguage, this.translator, this.language);
                    $composer.updateRememberedValue(value$iv3);
                }
                SettingsComponents.Section((Function1) value$iv3, $composer, 0);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(471813350);
                $composer.endReplaceableGroup(false);
            }
            // The manga section is composed only when the app's tier does not classify as WEAK.
            if (this.app.getTier().classify() != Tier.WEAK) {
                $composer.startReplaceableGroup(471930344);
                SettingsComponents.SectionHeader(StringResources.getString(R.string.adv_manga, $composer), new FontSpec(CategoryColors.mangaAccent), $composer, 0, 0);
                Object value$iv4 = $composer.rememberedValue();
                // The installed check has no keys. It runs the first time this group composes and
                // the stored Boolean is reused on later passes of the group.
                if (value$iv4 == empty) {
                    value$iv4 = this.app.getInstalls().installer.isInstalled(ModelPacks.basePack);
                    $composer.updateRememberedValue(value$iv4);
                }
                boolean manifestPresent = (Boolean) value$iv4;
                // The cached installed flag is not one of the keys; only the store, app and
                // translator instances force a new MangaPanel.
                boolean invalid$iv$iv5 = $composer.changedInstance(this.settingsStore) | $composer.changedInstance(this.app) | $composer.changedInstance(this.translator);
                Object value$iv5 = $composer.rememberedValue();
                if (invalid$iv$iv5 || value$iv5 == empty) {
                    value$iv5 = new MangaPanel(manifestPresent, this.settingsStore, this.mangaSetting, this.mangaOption, this.mangaValue, this.mangaSelection, this.mangaPreference, this.app, this.translator);
                    $composer.updateRememberedValue(value$iv5);
                }
                SettingsComponents.Section((Function1) value$iv5, $composer, 0);
                SettingsComponents.Spacer(0, $composer);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(474019558);
                $composer.endReplaceableGroup(false);
            }
            // The screen section has no condition and is composed on every pass.
            SettingsComponents.SectionHeader(StringResources.getString(R.string.adv_screen, $composer), new FontSpec(CategoryColors.videoAccent), $composer, 0, 0);
            boolean invalid$iv$iv6 = $composer.changedInstance(this.settingsStore) | $composer.changedInstance(this.context);
            Object value$iv6 = $composer.rememberedValue();
            if (invalid$iv$iv6 || value$iv6 == empty) {
                value$iv6 = new GroupContentLambda(this.settingsStore, this.context, this.screenSetting, this.screenOption, this.screenValue, this.screenSelection, this.screenPreference);
                $composer.updateRememberedValue(value$iv6);
            }
            SettingsComponents.Section((Function1) value$iv6, $composer, 0);
            SettingsComponents.SectionHeader(StringResources.getString(R.string.adv_permissions, $composer), new FontSpec(CategoryColors.otherAccent), $composer, 0, 0);
            // Both callbacks are keyed with changed, so passing new lambda instances rebuilds the
            // permission actions.
            boolean invalid$iv$iv7 = $composer.changed(this.onPermissionRequest) | $composer.changed(this.onSettingsRequest);
            Object value$iv7 = $composer.rememberedValue();
            if (invalid$iv$iv7 || value$iv7 == empty) {
                SettingsActions value$iv8 = new SettingsActions(this.onPermissionRequest, this.permissionState, this.onSettingsRequest, this.settingsState, this.accessAllowed, this.dialogVisible);
                $composer.updateRememberedValue(value$iv8);
                value$iv7 = value$iv8;
            }
            SettingsComponents.Section((Function1) value$iv7, $composer, 0);
            // The Hint is composed only when access is not allowed. Both branches open a group and
            // share the single endReplaceableGroup below, so each start stays paired with one end.
            if (!((Boolean) this.accessAllowed.getValue()).booleanValue()) {
                $composer.startReplaceableGroup(-1508677997);
                SettingsComponents.Hint(StringResources.getString(R.string.perm_access_restricted, $composer), null, false, null, $composer, 0, 14);
            } else {
                $composer.startReplaceableGroup(475675206);
            }
            $composer.endReplaceableGroup(false);
            // The dialog is composed only while dialogVisible holds true; its dismiss action and
            // both inner composables all capture that same state.
            if (((Boolean) this.dialogVisible.getValue()).booleanValue()) {
                $composer.startReplaceableGroup(475858788);
                long loading = CategoryColors.surface;
                Object value$iv9 = $composer.rememberedValue();
                // The dismiss action has no keys, so it is created once and reused as long as this
                // group stays composed.
                if (value$iv9 == empty) {
                    value$iv9 = new ResetStateAction(this.dialogVisible, 0);
                    $composer.updateRememberedValue(value$iv9);
                }
                // The dialog content wraps a ListHeader built from the box scope, context and
                // dialogVisible, and the button area wraps SettingsButtons. Both are created
                // through ComposableFactory with fixed keys, and the surface colour is passed as
                // the value held in loading.
                ModalPanel.show((Function0) value$iv9, ComposableFactory.create(-570354296, new ListHeader(boxScope, this.context, this.dialogVisible, 1), $composer), null, ComposableFactory.create(1650379846, new SettingsButtons(this.dialogVisible, 0), $composer), SettingsComponents.primaryColor, SettingsComponents.secondaryColor, null, loading, 0L, 0L, 0L, 0.0f, null, $composer, 1772598);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(476783270);
                $composer.endReplaceableGroup(false);
            }
            SettingsComponents.SectionHeader(StringResources.getString(R.string.adv_howto, $composer), null, $composer, 0, 2);
            // The how-to body comes from shared static content in SettingsComponents rather than
            // from state held here.
            SettingsComponents.Scaffold(null, null, SettingsComponents.scaffoldContent, $composer, 384, 3);
        }
        // Both the skipped path and the composed path return Unit.
        return Unit.INSTANCE;
    }
}
