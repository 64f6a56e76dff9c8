/*
 * Draws the home settings screen when invoked with a scope, a second object that all caching and
 * layout calls go through, and a flag int. The order is fixed: a title, the presets two to a row,
 * the chosen preset's description, an optional status block, a row with a source (or comic origin)
 * button and a target language button, and the pack options. After those come conditional cards
 * for downloads, a notice text, overlay and notification permissions and, for the manga preset, a
 * site list, then a how-to heading. All inputs come from the constructor as value holders read
 * with getValue() and as callbacks. Each click handler and derived value is stored through the
 * second argument and rebuilt only when one of its inputs is reported changed.
 */
package app.cyrarex.settings;

import android.content.Context;

import a9.StringFormatter;
import app.core.LanguageArrowIcon;
import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.text.MultiFunction2;
import app.translate2.ComicOrigins;
import app.translate2.DispatchLambda;
import app.translate2.ModelCatalog;
import app.translate2.PackRegistry;
import app.translate2.PerformanceLevel;
import app.translate2.Preset;
import app.translate2.Presets;
import app.translate2.TextOption;
import app.translate2.TextUtils2;
import app.translate2.TimeSummary;
import app.translate2.TranslationPrompts;
import f7.Unit;
import g7.EmptyList;
import glossary.AppHolder;
import glossary.LanguageUtils;
import u7.Function0;
import u7.Function1;
import u7.Function2;
import u7.Function3;
import v7.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Has no state beyond the constructor arguments; invoke reads them on every pass and writes
 * nothing back to its own fields.
 */
public final class HomeScreen implements u7.o_2 {

    /**
     * Callback wrapped by InvokeCallbackAction, MultiModeCallback and DispatchLambda; each of
     * those three cached handlers is rebuilt when f(RequestTeardown) returns true.
     */
    public final Function1 RequestTeardown;
    /**
     * When false, neither the StatusRefresher effect nor the status itemBlock is set up.
     */
    public final boolean showStatus;
    /**
     * Queried for the device tier, the packs preference, the current pack, installed packs and
     * language models, and handed to StatusRefresher, MultiModeCallback and ModelGroupContent.
     */
    public final App MoneyAction;
    public final boolean hidePacks;
    /**
     * Passed unchanged to ModelGroupContent and DownloadListCard, and part of the change check
     * that rebuilds a model group.
     */
    public final long ProjectionCoordinateCalculator;
    /**
     * Included in the change checks for preset buttons and model groups and given to both of their
     * handlers.
     */
    public final AppHolder appHolder;
    public final ya.c_2 SmartLinkAction;
    public final boolean hideDownloads;
    public final String VerifyConsoleAction;
    public final Context SizedPrefRunnable;
    /**
     * Holds the selected preset key: it is compared with each preset key, used to find the
     * description, and tested against "manga" to switch both the origin row and the site list.
     */
    public final m0.z0_2 UnknownAction;
    /**
     * Source language code; the value "auto" shows the lang_auto string instead of a language
     * name.
     */
    public final m0.z0_2 PlatformAppIntegration;
    /**
     * Its h() result serves as a key, so the status effect, the pack options and the missing-model
     * flag are recomputed whenever that int changes.
     */
    public final m0.d1_2 TransactionItem;
    /**
     * Boolean status value used as the second key of the status effect and shared with
     * StatusRefresher and MultiModeCallback.
     */
    public final m0.z0_2 NoopStateManager;
    public final m0.z0_2 OverridingHelper;
    /**
     * Selected comic origin key, named on the origin button and passed to SiteCatalog.show for the
     * manga preset.
     */
    public final m0.z0_2 NoopLocaleController;
    /**
     * Shared by the origin, source and target button handlers, which differ only in the number
     * passed with it (15, 16, 17).
     */
    public final m0.z0_2 TransactionSuite;
    /**
     * Target language code; it names the target button and decides whether a translation model is
     * reported missing.
     */
    public final m0.z0_2 UiThumbnailPlaceholder;
    public final m0.z0_2 RequestAttempt;
    public final m0.z0_2 DeclarativeAttributeGroup;
    /**
     * Only whether its value is null is checked here; a non-null set with hideDownloads false
     * shows the downloads panel.
     */
    public final m0.z0_2 modelSet;
    /**
     * This list, the next one and the following flag are passed straight into DownloadListCard.
     */
    public final ArrayList DependentSlot;
    public final List NotEnoughSlotsViolatedError;
    public final boolean InjectionHolder;
    public final m0.z0_2 Viid;
    /**
     * Boolean read on each pass; false shows the overlay-permission notice, and a null value would
     * throw NullPointerException on unboxing.
     */
    public final m0.z0_2 PhysicalScaledIntGauge;
    /**
     * Invoked through NoticeSlot on the overlay-permission notice.
     */
    public final Function0 ValidatableSlotAliases;
    /**
     * Boolean; false shows the notification notice, whose slot wraps onRequestNotif in NoticeSlot.
     */
    public final m0.z0_2 notifGranted;
    public final Function0 onRequestNotif;

    /**
     * Stores the references as given, so the ArrayList and List stay shared with the caller and
     * nothing is checked for null.
     */
    public HomeScreen(Function1 RequestTeardown, boolean showStatus, App MoneyAction, boolean hidePacks, long ProjectionCoordinateCalculator, AppHolder appHolder, ya.c_2 SmartLinkAction, boolean hideDownloads, String VerifyConsoleAction, Context SizedPrefRunnable, m0.z0_2 UnknownAction, m0.z0_2 PlatformAppIntegration, m0.d1_2 TransactionItem, m0.z0_2 NoopStateManager, m0.z0_2 OverridingHelper, m0.z0_2 NoopLocaleController, m0.z0_2 TransactionSuite, m0.z0_2 UiThumbnailPlaceholder, m0.z0_2 RequestAttempt, m0.z0_2 DeclarativeAttributeGroup, m0.z0_2 modelSet, ArrayList DependentSlot, List NotEnoughSlotsViolatedError, boolean InjectionHolder, m0.z0_2 Viid, m0.z0_2 PhysicalScaledIntGauge, Function0 ValidatableSlotAliases, m0.z0_2 notifGranted, Function0 onRequestNotif) {
        this.RequestTeardown = RequestTeardown;
        this.showStatus = showStatus;
        this.MoneyAction = MoneyAction;
        this.hidePacks = hidePacks;
        this.ProjectionCoordinateCalculator = ProjectionCoordinateCalculator;
        this.appHolder = appHolder;
        this.SmartLinkAction = SmartLinkAction;
        this.hideDownloads = hideDownloads;
        this.VerifyConsoleAction = VerifyConsoleAction;
        this.SizedPrefRunnable = SizedPrefRunnable;
        this.UnknownAction = UnknownAction;
        this.PlatformAppIntegration = PlatformAppIntegration;
        this.TransactionItem = TransactionItem;
        this.NoopStateManager = NoopStateManager;
        this.OverridingHelper = OverridingHelper;
        this.NoopLocaleController = NoopLocaleController;
        this.TransactionSuite = TransactionSuite;
        this.UiThumbnailPlaceholder = UiThumbnailPlaceholder;
        this.RequestAttempt = RequestAttempt;
        this.DeclarativeAttributeGroup = DeclarativeAttributeGroup;
        this.modelSet = modelSet;
        this.DependentSlot = DependentSlot;
        this.NotEnoughSlotsViolatedError = NotEnoughSlotsViolatedError;
        this.InjectionHolder = InjectionHolder;
        this.Viid = Viid;
        this.PhysicalScaledIntGauge = PhysicalScaledIntGauge;
        this.ValidatableSlotAliases = ValidatableSlotAliases;
        this.notifGranted = notifGranted;
        this.onRequestNotif = onRequestNotif;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y0.l_2 modifier = y0.l_2.a;
        v.v_2 scope = (v.v_2) obj;
        m0.q_2 ActionBarColorChangeTaskResumeTransition = (m0.q_2) obj2;
        int intValue = (Integer) obj3;
        List ActionDescriptor = EmptyList.INSTANCE;
        v.n0_2 rowScope = v.n0_2.a;
        m0.t0_2 emptyMarker = m0.l_2.a;
        Intrinsics.e("$this$MgScreen", scope);
        // obj3 & 0x11 keeps bits 16 and 1; drawing is skipped only when the result is exactly 16
        // (for example obj3 = 16 or 48) and x() returns true, while 17 or 0 always draws.
        if ((intValue & 0x11) == 16 && ActionBarColorChangeTaskResumeTransition.x()) {
            ActionBarColorChangeTaskResumeTransition.L();
        } else {
            // Handler caching pattern used throughout: the value read back by G() is reused unless
            // a change check returns true or it is still the empty marker, in which case a new one
            // is built and stored with a0.
            boolean callbackChanged = ActionBarColorChangeTaskResumeTransition.f(this.RequestTeardown);
            Object callback = ActionBarColorChangeTaskResumeTransition.G();
            // On the first pass the read-back value is the empty marker, so the handler is always
            // built once before being reused.
            if (callbackChanged || callback == emptyMarker) {
                callback = new InvokeCallbackAction(this.RequestTeardown, 1);
                ActionBarColorChangeTaskResumeTransition.a0(callback);
            }
            ActionButtons.callbackEffect((Function0) callback, ActionBarColorChangeTaskResumeTransition, 0);
            String title = h5.a_2.b(R.string.home_what, ActionBarColorChangeTaskResumeTransition);
            f2.i0_2 titleStyle = ((j0.u2_2) ActionBarColorChangeTaskResumeTransition.k(j0.v2_2.a)).f;
            long titleColor = AppColors.textColor;
            // The title uses the shared text colour and the style field f of the object read
            // through k(j0.v2_2.a).
            j0.t2.b(title, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 13), titleColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, ActionBarColorChangeTaskResumeTransition, 48, 0, 65528);
            List list = Presets.ALL;
            ActionBarColorChangeTaskResumeTransition.Q(-1902273632);
            // Presets are laid out two per row.
            int rowCount = (list.size() + 1) / 2;
            for (int row = 0; row < rowCount; row++) {
                v.b_2 ActionExceptionContext = v.j_2.a;
                // Each row is measured with spacing 10 and alignment y0.b_2.o; the following calls
                // create the row with l(...) when O is true or reuse it through d0(), then apply
                // the measure policy, the m() result and the modifier.
                v.m0_2 rowMeasure = v.l0_2.a(new v.g_2(10), y0.b_2.o, ActionBarColorChangeTaskResumeTransition, 6);
                int ActionBarColorChangeTaskResumeTransition2 = ActionBarColorChangeTaskResumeTransition.P;
                m0.k1_2 OverlayMethod = ActionBarColorChangeTaskResumeTransition.m();
                y0.o_2 SystemIntentAction = y0.a_2.c(ActionBarColorChangeTaskResumeTransition, modifier);
                w1.j_2.d.getClass();
                w1.n_2 EntryPointIntentAction = w1.i_2.b;
                ActionBarColorChangeTaskResumeTransition.U();
                if (ActionBarColorChangeTaskResumeTransition.O) {
                    ActionBarColorChangeTaskResumeTransition.l(EntryPointIntentAction);
                } else {
                    ActionBarColorChangeTaskResumeTransition.d0();
                }
                m0.d_2.P(rowMeasure, ActionBarColorChangeTaskResumeTransition, w1.i_2.e);
                m0.d_2.P(OverlayMethod, ActionBarColorChangeTaskResumeTransition, w1.i_2.d);
                w1.h lifecycleOwner = w1.i_2.f;
                // The P value is reapplied through m0.m_2.v when O is true or the stored value
                // differs from it.
                if (ActionBarColorChangeTaskResumeTransition.O || !Intrinsics.areEqual(ActionBarColorChangeTaskResumeTransition.G(), ActionBarColorChangeTaskResumeTransition2)) {
                    m0.m_2.v(ActionBarColorChangeTaskResumeTransition2, ActionBarColorChangeTaskResumeTransition, ActionBarColorChangeTaskResumeTransition2, lifecycleOwner);
                }
                m0.d_2.P(SystemIntentAction, ActionBarColorChangeTaskResumeTransition, w1.i_2.c);
                ActionBarColorChangeTaskResumeTransition.Q(1631489288);
                int start = row * 2;
                // Math.min keeps the slice inside the list, so an odd count leaves a single button
                // in the final row rather than reading past the end.
                Iterator it = list.subList(start, Math.min(start + 2, list.size())).iterator();
                while (it.hasNext()) {
                    Preset preset = (Preset) it.next();
                    // Both presetButton and LanguageSelectAction receive this flag, so the manga
                    // preset gets its own click behaviour and look.
                    boolean isManga = preset.key.equals("manga");
                    // A null preset value selects no button, since String.equals(null) is false.
                    boolean selected = preset.key.equals((String) this.UnknownAction.getValue());
                    y0.o_2 itemModifier = v.n0_2.a(rowScope);
                    // Bitwise | rather than || so g and every h run on each pass, even after an
                    // earlier check has returned true.
                    boolean presetChanged = ActionBarColorChangeTaskResumeTransition.g(isManga) | ActionBarColorChangeTaskResumeTransition.h(this.SizedPrefRunnable) | ActionBarColorChangeTaskResumeTransition.h(preset) | ActionBarColorChangeTaskResumeTransition.h(this.appHolder);
                    Object onPresetClick = ActionBarColorChangeTaskResumeTransition.G();
                    if (presetChanged || onPresetClick == emptyMarker) {
                        // The handler gets both the preset holder and the source language holder
                        // together with the context, the preset and appHolder.
                        onPresetClick = new LanguageSelectAction(isManga, this.SizedPrefRunnable, preset, this.appHolder, this.UnknownAction, this.PlatformAppIntegration);
                        ActionBarColorChangeTaskResumeTransition.a0(onPresetClick);
                    }
                    ActionButtons.presetButton(preset, selected, itemModifier, isManga, (Function0) onPresetClick, ActionBarColorChangeTaskResumeTransition, 0);
                }
                // p(false) pairs with Q(1631489288) above and p(true) pairs with the U() call that
                // began this row.
                ActionBarColorChangeTaskResumeTransition.p(false);
                ActionBarColorChangeTaskResumeTransition.p(true);
            }
            // Pairs with Q(-1902273632) opened before the row loop.
            ActionBarColorChangeTaskResumeTransition.p(false);
            List presets = Presets.ALL;
            // Presets.find is given the raw current key; its descriptionRes is turned into text by
            // the shared resolver.
            int descriptionRes = Presets.find((String) this.UnknownAction.getValue()).descriptionRes;
            Object[] descriptionArgs = new Object[0];
            MultiFunction2 resolver = TextUtils2.resolver;
            // When no resolver is set the description is the empty string, and the section title
            // is still drawn.
            String description = resolver != null ? (String) resolver.invoke(Integer.valueOf(descriptionRes), descriptionArgs) : "";
            long sectionColor = AppColors.sectionColor;
            ActionButtons.sectionTitle(description, null, sectionColor, ActionBarColorChangeTaskResumeTransition, 0, 2);
            // The status effect is keyed on the boxed h() version and the NoopStateManager value;
            // the effect object is rebuilt only when h(MoneyAction) returns true, and the block
            // content also when f(RequestTeardown) does.
            if (this.showStatus) {
                ActionBarColorChangeTaskResumeTransition.Q(1160680234);
                Integer version = this.TransactionItem.h();
                Boolean statusValue = (Boolean) this.NoopStateManager.getValue();
                boolean appChanged = ActionBarColorChangeTaskResumeTransition.h(this.MoneyAction);
                Object statusEffect = ActionBarColorChangeTaskResumeTransition.G();
                if (appChanged || statusEffect == emptyMarker) {
                    statusEffect = new StatusRefresher(this.MoneyAction, this.NoopStateManager, this.OverridingHelper, null);
                    ActionBarColorChangeTaskResumeTransition.a0(statusEffect);
                }
                m0.d_2.e(version, statusValue, (Function2) statusEffect, ActionBarColorChangeTaskResumeTransition);
                boolean statusChanged = ActionBarColorChangeTaskResumeTransition.h(this.MoneyAction) | ActionBarColorChangeTaskResumeTransition.f(this.RequestTeardown);
                Object statusContent = ActionBarColorChangeTaskResumeTransition.G();
                if (statusChanged || statusContent == emptyMarker) {
                    statusContent = new MultiModeCallback(this.MoneyAction, this.RequestTeardown, this.NoopStateManager, this.OverridingHelper, 1);
                    ActionBarColorChangeTaskResumeTransition.a0(statusContent);
                }
                ActionButtons.itemBlock((Function1) statusContent, ActionBarColorChangeTaskResumeTransition, 0);
                ActionBarColorChangeTaskResumeTransition.p(false);
            } else {
                ActionBarColorChangeTaskResumeTransition.Q(1161278937);
                ActionBarColorChangeTaskResumeTransition.p(false);
            }
            y0.f_2 verticalCenter = y0.b_2.p;
            v.b_2 arrangement = v.j_2.a;
            // Language row with spacing 8; it is set up with the same sequence as a preset row and
            // closed by p(true) after the target button.
            v.m0_2 columnMeasure = v.l0_2.a(new v.g_2(8), verticalCenter, ActionBarColorChangeTaskResumeTransition, 54);
            int ActionBarColorChangeTaskResumeTransition3 = ActionBarColorChangeTaskResumeTransition.P;
            m0.k1_2 OverlayMethod2 = ActionBarColorChangeTaskResumeTransition.m();
            y0.o_2 SystemIntentAction2 = y0.a_2.c(ActionBarColorChangeTaskResumeTransition, modifier);
            w1.j_2.d.getClass();
            w1.n_2 EntryPointIntentAction2 = w1.i_2.b;
            ActionBarColorChangeTaskResumeTransition.U();
            if (ActionBarColorChangeTaskResumeTransition.O) {
                ActionBarColorChangeTaskResumeTransition.l(EntryPointIntentAction2);
            } else {
                ActionBarColorChangeTaskResumeTransition.d0();
            }
            m0.d_2.P(columnMeasure, ActionBarColorChangeTaskResumeTransition, w1.i_2.e);
            m0.d_2.P(OverlayMethod2, ActionBarColorChangeTaskResumeTransition, w1.i_2.d);
            w1.h lifecycleOwner2 = w1.i_2.f;
            if (ActionBarColorChangeTaskResumeTransition.O || !Intrinsics.areEqual(ActionBarColorChangeTaskResumeTransition.G(), ActionBarColorChangeTaskResumeTransition3)) {
                m0.m_2.v(ActionBarColorChangeTaskResumeTransition3, ActionBarColorChangeTaskResumeTransition, ActionBarColorChangeTaskResumeTransition3, lifecycleOwner2);
            }
            m0.d_2.P(SystemIntentAction2, ActionBarColorChangeTaskResumeTransition, w1.i_2.c);
            // For the manga preset the left button names the comic origin instead of a source
            // language, looked up with ComicOrigins.find on the NoopLocaleController value.
            if (Intrinsics.areEqual((String) this.UnknownAction.getValue(), "manga")) {
                ActionBarColorChangeTaskResumeTransition.Q(-1372728068);
                String originLabel = h5.a_2.b(R.string.comic_origin, ActionBarColorChangeTaskResumeTransition);
                List origins = ComicOrigins.ALL;
                int nameRes = ComicOrigins.find((String) this.NoopLocaleController.getValue()).nameRes;
                Object[] originArgs = new Object[0];
                MultiFunction2 originResolver = TextUtils2.resolver;
                // Same fallback as the description: with no resolver the origin name is empty.
                String originName = originResolver != null ? (String) originResolver.invoke(Integer.valueOf(nameRes), originArgs) : "";
                y0.o_2 originModifier = v.n0_2.a(rowScope);
                Object onOriginClick = ActionBarColorChangeTaskResumeTransition.G();
                // No change check here: the handler is built only while the stored value is the
                // empty marker and is reused unchanged after that.
                if (onOriginClick == emptyMarker) {
                    onOriginClick = new ResetStateAction(this.TransactionSuite, 15);
                    ActionBarColorChangeTaskResumeTransition.a0(onOriginClick);
                }
                ActionButtons.labeledValueButton(originLabel, originName, originModifier, false, (Function0) onOriginClick, ActionBarColorChangeTaskResumeTransition, 24576);
                ActionBarColorChangeTaskResumeTransition.p(false);
            } else {
                ActionBarColorChangeTaskResumeTransition.Q(-1372567488);
                String sourceName;
                // A source of "auto" shows the lang_auto string; any other code is turned into a
                // name by LanguageUtils.displayName.
                if (Intrinsics.areEqual((String) this.PlatformAppIntegration.getValue(), "auto")) {
                    sourceName = StringFormatter.ScopedMetadataPropagationInstall(ActionBarColorChangeTaskResumeTransition, 648461935, R.string.lang_auto, ActionBarColorChangeTaskResumeTransition, false);
                } else {
                    // This branch opens and at once closes its own Q(648463513) group before
                    // reading the name, keeping the group calls balanced with the auto branch.
                    ActionBarColorChangeTaskResumeTransition.Q(648463513);
                    ActionBarColorChangeTaskResumeTransition.p(false);
                    f7.m_2 languageNames = LanguageUtils.lazyNames;
                    sourceName = LanguageUtils.displayName((String) this.PlatformAppIntegration.getValue());
                }
                String sourceLabel = h5.a_2.b(R.string.lang_original, ActionBarColorChangeTaskResumeTransition);
                y0.o_2 Layer2 = v.n0_2.a(rowScope);
                Object onSourceClick = ActionBarColorChangeTaskResumeTransition.G();
                // Cached the same way as the origin handler: built once, then reused.
                if (onSourceClick == emptyMarker) {
                    onSourceClick = new ResetStateAction(this.TransactionSuite, 16);
                    ActionBarColorChangeTaskResumeTransition.a0(onSourceClick);
                }
                ActionButtons.labeledValueButton(sourceLabel, sourceName, Layer2, false, (Function0) onSourceClick, ActionBarColorChangeTaskResumeTransition, 24576);
                ActionBarColorChangeTaskResumeTransition.p(false);
            }
            // Arrow icon between the source and target buttons, tinted with sectionColor.
            j0.i0_2.b(LanguageArrowIcon.get(), null, androidx.compose.foundation.layout.c_2.f(modifier, 20), sectionColor, ActionBarColorChangeTaskResumeTransition, 432, 0);
            String targetLabel = h5.a_2.b(R.string.lang_target, ActionBarColorChangeTaskResumeTransition);
            f7.m_2 targetNames = LanguageUtils.lazyNames;
            // The target code goes straight to LanguageUtils.displayName; unlike the source, no
            // "auto" case is handled here.
            String targetName = LanguageUtils.displayName((String) this.UiThumbnailPlaceholder.getValue());
            y0.o_2 targetModifier = v.n0_2.a(rowScope);
            Object onTargetClick = ActionBarColorChangeTaskResumeTransition.G();
            if (onTargetClick == emptyMarker) {
                onTargetClick = new ResetStateAction(this.TransactionSuite, 17);
                ActionBarColorChangeTaskResumeTransition.a0(onTargetClick);
            }
            ActionButtons.labeledValueButton(targetLabel, targetName, targetModifier, false, (Function0) onTargetClick, ActionBarColorChangeTaskResumeTransition, 24576);
            ActionBarColorChangeTaskResumeTransition.p(true);
            // presetKey and packVersion only serve as change keys: the pack list below does not
            // read the preset, but switching preset or changing h() recomputes it.
            String presetKey = (String) this.UnknownAction.getValue();
            int packVersion = this.TransactionItem.h();
            boolean packsChanged = ActionBarColorChangeTaskResumeTransition.f(presetKey) | ActionBarColorChangeTaskResumeTransition.d(packVersion);
            Object packOptions = ActionBarColorChangeTaskResumeTransition.G();
            if (packsChanged || packOptions == emptyMarker) {
                List packEntries = PackRegistry.entries;
                PerformanceLevel tier = this.MoneyAction.deviceProfile().tier();
                boolean packsEnabled = this.MoneyAction.preferences().packsEnabled();
                TimeSummary ScopedMetadataPropagationInstall2 = this.MoneyAction.currentPack();
                // WEAK devices or disabled packs get no pack option. Otherwise the first pack in
                // ModelCatalog.allPacks() for which isInstalled returns true becomes the single
                // option; failing that, the current pack becomes the single option; with neither,
                // the list is empty.
                if (tier != PerformanceLevel.WEAK && packsEnabled) {
                    Object found = null;
                    // The loop stops at the first installed pack, so catalog order decides which
                    // one is shown when several are installed.
                    for (Object candidate : ModelCatalog.allPacks()) {
                        TimeSummary pack = (TimeSummary) candidate;
                        Intrinsics.e("it", pack);
                        if (this.MoneyAction.packManager().isInstalled(pack)) {
                            found = candidate;
                            break;
                        }
                    }
                    TimeSummary installedPack = (TimeSummary) found;
                    if (installedPack != null) {
                        // The option id is "pack:" followed by the pack id; an installed pack is
                        // built with true as the fourth argument, the current-pack fallback below
                        // with false.
                        packOptions = g7.r_2.g(new TextOption("pack:".concat(installedPack.id), installedPack.displayName(), installedPack.description(), true, installedPack, null, 96));
                    } else if (ScopedMetadataPropagationInstall2 != null) {
                        packOptions = g7.r_2.g(new TextOption("pack:".concat(ScopedMetadataPropagationInstall2.id), ScopedMetadataPropagationInstall2.displayName(), ScopedMetadataPropagationInstall2.description(), false, ScopedMetadataPropagationInstall2, null, 96));
                    } else {
                        packOptions = ActionDescriptor;
                    }
                } else {
                    packOptions = ActionDescriptor;
                }
                // Stored even when it is the shared empty list, so later passes reuse it until a
                // key changes.
                ActionBarColorChangeTaskResumeTransition.a0(packOptions);
            }
            List recursivelyIterateTree = (List) packOptions;
            String targetLanguage = (String) this.UiThumbnailPlaceholder.getValue();
            int modelVersion = this.TransactionItem.h();
            // Recomputed when the target language or the h() version changes.
            boolean modelChanged = ActionBarColorChangeTaskResumeTransition.f(targetLanguage) | ActionBarColorChangeTaskResumeTransition.d(modelVersion);
            Object needsModel = ActionBarColorChangeTaskResumeTransition.G();
            if (modelChanged || needsModel == emptyMarker) {
                boolean missing;
                // English never needs a model. Any other target counts as missing only when
                // isSupported returns false and hasModel("en", target) also returns false; for
                // example a target of "de" with neither is missing.
                if (!Intrinsics.areEqual((String) this.UiThumbnailPlaceholder.getValue(), "en")) {
                    Object prompts = TranslationPrompts.INSTANCE;
                    String target = (String) this.UiThumbnailPlaceholder.getValue();
                    TimeSummary primaryPack = ModelCatalog.primaryPack;
                    // isSupported's second argument is whether the current pack is the very same
                    // object as ModelCatalog.fallbackPack, compared with ==.
                    if (!TranslationPrompts.isSupported(target, this.MoneyAction.currentPack() == ModelCatalog.fallbackPack) && !this.MoneyAction.languageModels().hasModel("en", (String) this.UiThumbnailPlaceholder.getValue())) {
                        missing = true;
                    } else {
                        missing = false;
                    }
                } else {
                    missing = false;
                }
                needsModel = missing;
                ActionBarColorChangeTaskResumeTransition.a0(needsModel);
            }
            boolean booleanValue = (Boolean) needsModel;
            ActionBarColorChangeTaskResumeTransition.Q(-1902148887);
            // With hidePacks set, the empty list is iterated instead, so no option is drawn even
            // though the list was still computed.
            for (Iterator item = (!this.hidePacks ? recursivelyIterateTree : ActionDescriptor).iterator(); item.hasNext();) {
                TextOption AnnotateItem = (TextOption) item.next();
                // Options whose available field is true get a ModelGroupContent block fed the
                // missing-model flag; the others get a DispatchLambda block bound to the option
                // and RequestTeardown.
                if (AnnotateItem.available) {
                    ActionBarColorChangeTaskResumeTransition.Q(1162994694);
                    // All six checks run on every pass; booleanValue is one of them, so a change
                    // in the missing-model flag rebuilds the group block.
                    boolean groupChanged = ActionBarColorChangeTaskResumeTransition.h(AnnotateItem) | ActionBarColorChangeTaskResumeTransition.e(this.ProjectionCoordinateCalculator) | ActionBarColorChangeTaskResumeTransition.h(this.appHolder) | ActionBarColorChangeTaskResumeTransition.g(booleanValue) | ActionBarColorChangeTaskResumeTransition.h(this.SmartLinkAction) | ActionBarColorChangeTaskResumeTransition.h(this.MoneyAction);
                    Object groupContent = ActionBarColorChangeTaskResumeTransition.G();
                    if (groupChanged || groupContent == emptyMarker) {
                        groupContent = new ModelGroupContent(booleanValue, AnnotateItem, this.ProjectionCoordinateCalculator, this.appHolder, this.RequestAttempt, this.SmartLinkAction, this.MoneyAction, this.UiThumbnailPlaceholder, this.DeclarativeAttributeGroup, this.TransactionItem);
                        ActionBarColorChangeTaskResumeTransition.a0(groupContent);
                    }
                    ActionButtons.itemBlock((Function1) groupContent, ActionBarColorChangeTaskResumeTransition, 0);
                    ActionBarColorChangeTaskResumeTransition.p(false);
                } else {
                    ActionBarColorChangeTaskResumeTransition.Q(1164411084);
                    boolean optionChanged = ActionBarColorChangeTaskResumeTransition.h(AnnotateItem) | ActionBarColorChangeTaskResumeTransition.f(this.RequestTeardown);
                    Object optionContent = ActionBarColorChangeTaskResumeTransition.G();
                    if (optionChanged || optionContent == emptyMarker) {
                        optionContent = new DispatchLambda(AnnotateItem, 5, this.RequestTeardown);
                        ActionBarColorChangeTaskResumeTransition.a0(optionContent);
                    }
                    ActionButtons.itemBlock((Function1) optionContent, ActionBarColorChangeTaskResumeTransition, 0);
                    ActionBarColorChangeTaskResumeTransition.p(false);
                }
            }
            ActionBarColorChangeTaskResumeTransition.p(false);
            // The downloads panel needs both a non-null modelSet value and hideDownloads false;
            // otherwise only an empty group is emitted.
            if ((Set) this.modelSet.getValue() != null && !this.hideDownloads) {
                ActionBarColorChangeTaskResumeTransition.Q(1164769847);
                ActionButtons.panel(null, null, u0.f_2.b(1577789834, new DownloadListCard(this.DependentSlot, this.NotEnoughSlotsViolatedError, this.InjectionHolder, this.ProjectionCoordinateCalculator, this.SizedPrefRunnable, this.Viid), ActionBarColorChangeTaskResumeTransition), ActionBarColorChangeTaskResumeTransition, 384, 3);
                ActionBarColorChangeTaskResumeTransition.p(false);
            } else {
                ActionBarColorChangeTaskResumeTransition.Q(1166124857);
                ActionBarColorChangeTaskResumeTransition.p(false);
            }
            // A non-null VerifyConsoleAction string is shown as a notice card; both branches open
            // a group and share the p(false) that follows.
            if (this.VerifyConsoleAction == null) {
                ActionBarColorChangeTaskResumeTransition.Q(1166143735);
            } else {
                ActionBarColorChangeTaskResumeTransition.Q(1166143736);
                ActionButtons.noticeCard(this.VerifyConsoleAction, null, true, null, ActionBarColorChangeTaskResumeTransition, 384, 10);
            }
            ActionBarColorChangeTaskResumeTransition.p(false);
            // The overlay notice has a text, a title and a NoticeSlot bound to
            // ValidatableSlotAliases.
            if (!(Boolean) this.PhysicalScaledIntGauge.getValue()) {
                ActionBarColorChangeTaskResumeTransition.Q(1166209549);
                ActionButtons.noticeCard(h5.a_2.b(R.string.perm_overlay_text, ActionBarColorChangeTaskResumeTransition), h5.a_2.b(R.string.perm_overlay_title, ActionBarColorChangeTaskResumeTransition), true,
                        u0.f_2.b(1764628052, new NoticeSlot(this.ValidatableSlotAliases, 0), ActionBarColorChangeTaskResumeTransition), ActionBarColorChangeTaskResumeTransition, 3456, 0);
                ActionBarColorChangeTaskResumeTransition.p(false);
            } else {
                ActionBarColorChangeTaskResumeTransition.Q(1166467097);
                ActionBarColorChangeTaskResumeTransition.p(false);
            }
            // The notification notice has no title and passes false where the overlay notice
            // passes true.
            if (!(Boolean) this.notifGranted.getValue()) {
                ActionBarColorChangeTaskResumeTransition.Q(1166495679);
                ActionButtons.noticeCard(h5.a_2.b(R.string.perm_notif_text, ActionBarColorChangeTaskResumeTransition), null, false, u0.f_2.b(-58559211, new NoticeSlot(this.onRequestNotif, 1), ActionBarColorChangeTaskResumeTransition),
                        ActionBarColorChangeTaskResumeTransition, 3072, 6);
                ActionBarColorChangeTaskResumeTransition.p(false);
            } else {
                ActionBarColorChangeTaskResumeTransition.Q(1166674425);
                ActionBarColorChangeTaskResumeTransition.p(false);
            }
            // Manga preset only: SiteCatalog.show receives the selected origin key.
            if (Intrinsics.areEqual((String) this.UnknownAction.getValue(), "manga")) {
                ActionBarColorChangeTaskResumeTransition.Q(-1902026692);
                SiteCatalog.show((String) this.NoopLocaleController.getValue(), ActionBarColorChangeTaskResumeTransition, 0);
            } else {
                ActionBarColorChangeTaskResumeTransition.Q(1166732953);
            }
            ActionBarColorChangeTaskResumeTransition.p(false);
            // The how-to heading ends every drawing pass, after all conditional blocks.
            ActionButtons.sectionTitle(h5.a_2.b(R.string.home_howto, ActionBarColorChangeTaskResumeTransition), null, AppColors.sectionColor, ActionBarColorChangeTaskResumeTransition, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
