/*
 * Composes the download options body: a storage usage card, an optional AI translation section, an
 * optional manga section, an "other" section that always appears, and an optional hint. The engine
 * state's tier decides which optional sections appear; the AI section also needs the app's AI
 * feature. Each section builder is cached in a remembered slot and rebuilt only when its keys
 * change. The calls to rememberedValue run in a fixed order, which the composer's slot table
 * requires.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;
import app.cyrarex.R;
import app.activity.ActivityLauncher;
import app.compose.ComposeStateHolder;
import app.compose.Composer;
import app.compose.ComposerCompanion;
import app.compose.EmptyMarker;
import app.compose.ObservableState;
import app.graphics.FontSpec;
import app.scope.AppScope;
import app.strings.StringResources;
import app.translate2.Intensity;
import app.translate2.Tier;
import app.ui.runtime.ComposableFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All fields are captured at construction; invoke reads them but reassigns none.
 */
public final class DownloadOptionsContent implements Function3 {
    public final Intensity engineState;
    public final App app;
    public final AppScope translator;
    public final String language;
    public final ObservableState downloadFlag;
    public final ActivityLauncher launcher;
    public final Context context;
    public final ActivityLauncher overlayLauncher;
    public final Function1 onDownloadChanged;
    public final long accentColor;
    public final ComposeStateHolder stateHolder;
    public final ObservableState mangaEnabled;
    public final ObservableState wifiEnabled;
    public final ObservableState otherEnabled;

    public DownloadOptionsContent(Intensity engineState, App app, AppScope translator, String language, ObservableState downloadFlag, ActivityLauncher launcher, Context context, ActivityLauncher overlayLauncher, Function1 onDownloadChanged, long accentColor, ComposeStateHolder stateHolder, ObservableState mangaEnabled, ObservableState wifiEnabled, ObservableState otherEnabled) {
        this.engineState = engineState;
        this.app = app;
        this.translator = translator;
        this.language = language;
        this.downloadFlag = downloadFlag;
        this.launcher = launcher;
        this.context = context;
        this.overlayLauncher = overlayLauncher;
        this.onDownloadChanged = onDownloadChanged;
        this.accentColor = accentColor;
        this.stateHolder = stateHolder;
        this.mangaEnabled = mangaEnabled;
        this.wifiEnabled = wifiEnabled;
        this.otherEnabled = otherEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        // The body is skipped only if the composer can skip and the masked flags equal 16. For
        // example, $changed = 16 skips, while 17 (16 & 0x11 stays 16, but 17 & 0x11 = 17) and 0
        // both run the body.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The storage card is composed on every pass and captures the engine state and accent
            // colour directly, not through a remembered slot.
            SettingsComponents.Scaffold(null, null, ComposableFactory.create(1826818768, new StorageUsageCard(this.engineState, this.accentColor), $composer), $composer, 384, 3);
            Tier tier = this.engineState.classify();
            EmptyMarker empty = ComposerCompanion.empty;
            // The AI section needs a non-WEAK tier and an app-reported AI feature; the tier is
            // classified again further down instead of reusing this value.
            if (tier != Tier.WEAK && this.app.getFeatures().isAiAvailable()) {
                $composer.startReplaceableGroup(788596267);
                SettingsComponents.SectionHeader(StringResources.getString(R.string.ai_translate, $composer), new FontSpec(CategoryColors.mangaAccent), $composer, 0, 0);
                // The download flag and language are keyed by equality, while the app, translator
                // and launcher are keyed by instance.
                boolean invalid = $composer.changedInstance(this.app) | $composer.changedInstance(this.translator) | $composer.changed(this.language) | $composer.changed(this.downloadFlag) | $composer.changedInstance(this.launcher);
                Object downloadAction = $composer.rememberedValue();
                if (invalid || downloadAction == empty) {
                    // The argument order (app first, then stateHolder) selects a different
                    // DownloadActionLambda constructor from the one used in the manga section
                    // below.
                    downloadAction = new DownloadActionLambda(this.app, this.stateHolder, this.mangaEnabled, this.downloadFlag, this.launcher, this.translator, this.language, this.wifiEnabled);
                    $composer.updateRememberedValue(downloadAction);
                }
                SettingsComponents.Section((Function1) downloadAction, $composer, 0);
                // The caption belongs to the AI group, so it appears and disappears together with
                // that section.
                SettingsComponents.Caption(StringResources.getString(R.string.dl_wifi, $composer), null, CategoryColors.textMuted, $composer, 0, 2);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(789386209);
                $composer.endReplaceableGroup(false);
            }
            // The manga section needs only a non-WEAK tier, so it can appear even when the AI
            // feature is unavailable.
            if (this.engineState.classify() != Tier.WEAK) {
                $composer.startReplaceableGroup(789446845);
                SettingsComponents.SectionHeader(StringResources.getString(R.string.dl_manga, $composer), new FontSpec(CategoryColors.gameAccent), $composer, 0, 0);
                boolean invalid2 = $composer.changedInstance(this.app) | $composer.changedInstance(this.translator) | $composer.changed(this.language) | $composer.changed(this.downloadFlag) | $composer.changedInstance(this.launcher);
                Object downloadAction2 = $composer.rememberedValue();
                if (invalid2 || downloadAction2 == empty) {
                    // The stateHolder is passed first here, which selects the other constructor
                    // overload for the manga variant of the action.
                    downloadAction2 = new DownloadActionLambda(this.stateHolder, this.app, this.mangaEnabled, this.downloadFlag, this.launcher, this.translator, this.language, this.wifiEnabled);
                    $composer.updateRememberedValue(downloadAction2);
                }
                SettingsComponents.Section((Function1) downloadAction2, $composer, 0);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(789911969);
                $composer.endReplaceableGroup(false);
            }
            SettingsComponents.SectionHeader(StringResources.getString(R.string.dl_other, $composer), new FontSpec(CategoryColors.videoAccent), $composer, 0, 0);
            // This section's key set is the widest. Any change to the engine state, the context,
            // the overlay launcher or the download callback rebuilds the action.
            boolean invalid3 = $composer.changedInstance(this.engineState) | $composer.changedInstance(this.app) | $composer.changedInstance(this.translator) | $composer.changed(this.language) | $composer.changedInstance(this.context) | $composer.changedInstance(this.overlayLauncher) | $composer.changed(this.onDownloadChanged);
            Object otherAction = $composer.rememberedValue();
            if (invalid3 || otherAction == empty) {
                otherAction = new OtherActionLambda(this.engineState, this.stateHolder, this.app, this.otherEnabled, this.overlayLauncher, this.translator, this.language, this.context, this.wifiEnabled, this.onDownloadChanged);
                $composer.updateRememberedValue(otherAction);
            }
            SettingsComponents.Section((Function1) otherAction, $composer, 0);
            // The value is read as a String; null means no hint is needed.
            String reason = (String) this.wifiEnabled.getValue();
            if (reason == null) {
                // Each branch opens a group with its own key, so showing or removing the hint does
                // not shift the slots of the other branch; the single end call below closes
                // whichever group was opened.
                $composer.startReplaceableGroup(792250143);
            } else {
                $composer.startReplaceableGroup(792250144);
                // The third argument is true for this hint, whereas the permission hint on the
                // advanced screen passes false.
                SettingsComponents.Hint(reason, null, true, null, $composer, 384, 10);
            }
            $composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
