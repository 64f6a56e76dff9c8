/*
 * Renders the merge settings screen and stores the chosen merge profile. Screen keeps six
 * remembered states: profile, image, blocks, loading flag, error and picked image uri. A picker
 * result is handed to a remembered callback that holds the uri, blocks and error states, and a
 * launched effect keyed on the uri is given the other states and the settings. The current blocks
 * are turned into lines with the current profile and passed to the screen content.
 * applyMergeProfile updates the profile state and writes the profile to preferences only when it
 * differs from the stored one.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.ActivityLaunchers;
import app.core.Region;
import app.cyrarex.App;
import app.cyrarex.R;
import app.translate2.MergeImageContent;
import app.translate2.MergeProfile;
import app.translate2.OcrTextUtils;
import checks.NullChecks;
import collections.CollectionUtils;
import collections.EmptyItems;
import composable.ComposableLambdas;
import contracts.PickerContract;
import functions.Action;
import functions.BiCallback;
import functions.ItemClickListener;
import glossary.AppHolder;
import glossary.LanguageUtils;
import glossary.NodeTracker;
import graphics.ColorUtils;
import graphics.FontSpec;
import lang.LogTag;
import launch.ResultLauncher;
import resources.StringResources;
import runtime.ComposeHelpers;
import runtime.ComposeSession;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.ObservableState;
import runtime.RestartScope;

import java.util.List;

public abstract class MergeSettingsScreen {
    /**
     * Six colour choices: four category colours followed by two fixed ARGB values.
     */
    public static final List mergeColors;

    static {
        int defaultIndex = CategoryColors.defaultIndex;
        mergeColors = CollectionUtils.listOf(new FontSpec[]{new FontSpec(CategoryColors.mangaColor), new FontSpec(CategoryColors.gameColor), new FontSpec(CategoryColors.videoColor), new FontSpec(CategoryColors.defaultColor), new FontSpec(ColorUtils.fromArgb(4294948167L)), new FontSpec(ColorUtils.fromArgb(4294933190L))});
    }

    public static final void Screen(Action action, ComposeSession composer, int changedBits) {
        EmptyMarker policy = EmptyMarker.structuralPolicy;
        NullChecks.requireNonNull("onBack", action);
        composer.startRestartGroup(257546349);
        // With no caller bits in the low group, an unchanged onBack gives (i & 3) == 2 and permits
        // the skip below, while a different instance gives 0 and forces the body to run.
        int i = changedBits | (composer.changedInstance(action) ? 4 : 2);
        if ((i & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            App current = App.instance;
            App app = Region.getApp();
            AppHolder appHolder = app.getSettings();
            Object obj = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // Each state below is created only when its slot still holds the empty marker, so its
            // value survives recomposition; the profile starts from the stored merge profile and
            // the rest start as null or false.
            if (obj == empty) {
                obj = ComposeHelpers.mutableStateOf(appHolder.getMergeProfile(), policy);
                composer.updateRememberedValue(obj);
            }
            ObservableState profileState = (ObservableState) obj;
            Object obj1 = composer.rememberedValue();
            if (obj1 == empty) {
                obj1 = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(obj1);
            }
            ObservableState imageState = (ObservableState) obj1;
            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                obj2 = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(obj2);
            }
            ObservableState blocksState = (ObservableState) obj2;
            Object obj3 = composer.rememberedValue();
            if (obj3 == empty) {
                obj3 = ComposeHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(obj3);
            }
            ObservableState loadingState = (ObservableState) obj3;
            Object obj4 = composer.rememberedValue();
            if (obj4 == empty) {
                obj4 = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(obj4);
            }
            ObservableState errorState = (ObservableState) obj4;
            Object obj5 = composer.rememberedValue();
            if (obj5 == empty) {
                obj5 = ComposeHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(obj5);
            }
            ObservableState imageUriState = (ObservableState) obj5;
            String strB = StringResources.get(R.string.merge_read_failed, composer);
            PickerContract contract = new PickerContract(2);
            Object onPicked = composer.rememberedValue();
            if (onPicked == empty) {
                onPicked = new MergeImageContent(imageUriState, blocksState, errorState, 6);
                composer.updateRememberedValue(onPicked);
            }
            // The pick callback is remembered once and is given the uri, blocks and error states.
            ResultLauncher launcher = ActivityLaunchers.rememberLauncher(contract, (ItemClickListener) onPicked, composer, 48);
            Uri imageUri = (Uri) imageUriState.getValue();
            boolean zF = composer.changedInstance(context) | composer.changedInstance(appHolder) | composer.changedInstance(app) | composer.changed(strB);
            Object effect = composer.rememberedValue();
            if (zF || effect == empty) {
                // The effect object is rebuilt when the context, settings holder, app or failure
                // message changes, and launchedEffect receives imageUri as its key.
                effect = new PriceQuote(appHolder, strB, imageUriState, loadingState, context, imageState, app, blocksState, errorState, null);
                composer.updateRememberedValue(effect);
            }
            ComposeHelpers.launchedEffect(imageUri, composer, (BiCallback) effect);
            LogTag logTag = LanguageUtils.languages;
            NodeTracker script = LanguageUtils.getScriptFor(appHolder.getSourceLanguage());
            // True when the source language's script is Latin, Devanagari or Korean; it goes to
            // buildLines as the third argument.
            boolean z = (script == NodeTracker.LATIN || script == NodeTracker.DEVANAGARI || script == NodeTracker.KOREAN);
            List blocks = (List) blocksState.getValue();
            MergeProfile profile = (MergeProfile) profileState.getValue();
            boolean linesChanged = composer.changed(blocks) | composer.changed(profile);
            Object lines = composer.rememberedValue();
            // Lines are rebuilt only when the blocks or the merge profile change.
            if (linesChanged || lines == empty) {
                List list = (List) blocksState.getValue();
                if (list != null) {
                    lines = OcrTextUtils.buildLines(OcrTextUtils.flattenBlocks(list), true, z, (MergeProfile) profileState.getValue());
                } else {
                    // While no blocks are set, for example before any image is read, the lines are
                    // an empty list rather than null.
                    lines = EmptyItems.instance;
                }
                composer.updateRememberedValue(lines);
            }
            List mergedLines = (List) lines;
            // i << 3 & 0x70 moves onBack's flag bits 1 to 3 up to bits 4 to 6, the group of the
            // scaffold's second argument, where action is passed.
            SettingsComponents.screenScaffold(StringResources.get(R.string.merge_title, composer), action, false, null, null, null, ComposableLambdas.lambda(752464950, new MergeScreenContent(mergedLines, appHolder, launcher, imageState, profileState, loadingState, errorState, blocksState, 1), composer), composer, i << 3 & 0x70 | 0x180000, 60);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block is built from action and the original changedBits, not the locally
            // widened i.
            restartScope.updateBlock = new BrowserScreen2(action, changedBits, 7);
        }
    }

    /**
     * Casts the state to ObservableState and delegates to applyMergeProfile.
     */
    public static final void applyMergeSettings(AppHolder appHolder, m0.z0_2 profileState, MergeProfile profile) {
        applyMergeProfile(appHolder, (ObservableState) profileState, profile);
    }

    public static final void applyMergeProfile(AppHolder appHolder, ObservableState profileState, MergeProfile profile) {
        // The state is set before the comparison, so the screen sees the new profile even when
        // nothing needs saving.
        profileState.setValue(profile);
        // A profile equal to the stored one causes no preference write; re-selecting the current
        // values only updates the state.
        if (profile.equals(appHolder.getMergeProfile())) {
            return;
        }
        // prepareEdit runs first, then the three float keys and the boolean key are written in one
        // editor chain.
        appHolder.prepareEdit();
        appHolder.prefs.edit().putFloat("mergeGap", profile.gap).putFloat("mergeSizeDiff", profile.sizeDiff).putFloat("mergeOverlap", profile.overlap)
                .putBoolean("mergeSplitLines", profile.splitLines).apply();
    }
}
