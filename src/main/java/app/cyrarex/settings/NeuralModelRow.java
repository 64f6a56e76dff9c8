/*
 * Composes the row for the on-device neural model inside a box scope. A Row holds a text Column
 * and an action button. The button is Delete when the model is present, Download when it is
 * absent, and none while a download runs. Below the row come an optional progress bar and an
 * optional install-from-file link. The decision uses only two inputs: modelDownloaded, and whether
 * progress is null. The Row and Column nodes are emitted inline, so their start and end calls must
 * stay paired.
 */
package app.cyrarex.settings;

import android.content.Context;

import app.cyrarex.App;
import app.cyrarex.R;
import c.FileLauncher;
import app.translate2.LambdaTask;
import f7.Unit;
import h5.StringResources;
import j0.LocalTypography;
import j0.LocalValues;
import j0.TextComposables;
import m0.BitUtils;
import m0.ComposeHelpers;
import m0.ComposeStateHolder;
import m0.ComposeStateSlot;
import m0.Composer;
import m0.ComposerCompanion;
import m0.EmptyMarker;
import m0.LocalKey;
import m0.ObservableState;
import u7.Function0;
import u7.Function3;
import v.AlignmentKey;
import v.BoxScope;
import v.ButtonLayout;
import v.ColumnFactory;
import v.LayoutResult;
import v.PaddingModifier;
import v.RowFactory;
import v.RowKey;
import v.SpacedArrangement;
import v7.Intrinsics;
import w1.Closeables;
import w1.ComposeNodeCompanion;
import w1.ComposeNodeFactory;
import w1.ComposeNodeKey;
import w1.NodeApplier;
import y0.AlignmentConstants;
import y0.LayoutKeys;
import y0.Modifier;
import y0.ModifierHelpers;
import y0.VerticalAlignment;
import ya.AppScope;

public final class NeuralModelRow implements u7.o_2 {
    /**
     * Non-null while a download is running: it hides the action button and the file link and
     * drives the progress bar. Null shows the normal controls.
     */
    public final Float progress;
    /**
     * Chooses the status text, Delete versus Download, and whether the install-from-file link
     * appears.
     */
    public final boolean modelDownloaded;
    public final FileLauncher fileLauncher;
    public final App app;
    public final AppScope downloader;
    public final String modelId;
    public final Context context;
    public final ComposeStateHolder modelStore;
    public final ObservableState downloadingState;
    public final ObservableState progressState;

    public NeuralModelRow(Float f, boolean z, FileLauncher fileLauncher, App app, AppScope appScope, String str, Context context, ComposeStateHolder composeStateHolder, ObservableState observableState, ObservableState observableState2) {
        this.progress = f;
        this.modelDownloaded = z;
        this.fileLauncher = fileLauncher;
        this.app = app;
        this.downloader = appScope;
        this.modelId = str;
        this.context = context;
        this.modelStore = composeStateHolder;
        this.downloadingState = observableState;
        this.progressState = observableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter("$this$BlockRow", boxScope);
        // The whole body is skipped when the flags report no change and the composer permits
        // skipping.
        if ((intValue & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment verticalAlignment = AlignmentConstants.CENTER_VERTICALLY;
            AlignmentKey alignmentKey = RowKey.DEFAULT;
            // The Row measure policy places children 12 apart and centres them vertically.
            LayoutResult a = RowFactory.measurePolicy(new SpacedArrangement(12), verticalAlignment, composer, 54);
            int i = composer.compoundKeyHash;
            ComposeStateSlot r = composer.rememberSlot();
            Modifier c16 = ModifierHelpers.materialize(composer, LayoutKeys.DEFAULT);
            ComposeNodeCompanion.instance.getClass();
            NodeApplier applier = ComposeNodeFactory.Constructor;
            // Inline node emission: the node is created on first composition and reused
            // afterwards. Then the measure policy, the remembered slot, the compound key and the
            // materialized modifier are set in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy;
            ComposeHelpers.set(a, composer, setMeasurePolicy);
            ComposeNodeKey setDensity = ComposeNodeFactory.SetDensity;
            ComposeHelpers.set(r, composer, setDensity);
            ComposeNodeKey composeNodeKey = ComposeNodeFactory.SetResolvedStyle;
            // The compound key hash is applied only when inserting or when it differs from the
            // remembered one, so unchanged nodes get no redundant update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                BitUtils.reconcile(i, composer, i, composeNodeKey);
            }
            ComposeNodeKey setModifier = ComposeNodeFactory.SetModifier;
            ComposeHelpers.set(c16, composer, setModifier);
            Modifier modifier = PaddingModifier.of(PaddingModifier.DEFAULT);
            // A nested Column with items 2 apart and centred horizontally, emitted with the same
            // node sequence as the Row, holds the title and the status line.
            ButtonLayout d10 = ColumnFactory.measurePolicy(new SpacedArrangement(2), AlignmentConstants.CENTER_HORIZONTAL, composer, 6);
            int i2 = composer.compoundKeyHash;
            ComposeStateSlot r2 = composer.rememberSlot();
            Modifier c17 = ModifierHelpers.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(d10, composer, setMeasurePolicy);
            ComposeHelpers.set(r2, composer, setDensity);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                BitUtils.reconcile(i2, composer, i2, composeNodeKey);
            }
            ComposeHelpers.set(c17, composer, setModifier);
            String stringResource = StringResources.stringResource(R.string.adv_neural, composer);
            LocalKey localKey = LocalTypography.KEY;
            TextComposables.Text(stringResource, null, AppColors.PRIMARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalValues) composer.consume(localKey)).titleStyle, composer, 0, 0, 65530);
            boolean z = this.modelDownloaded;
            // The literal "29" is the argument for both status strings; only the chosen resource
            // depends on modelDownloaded.
            String stringResource2 = StringResources.formatStringResource(z ? R.string.model_downloaded_mb : R.string.model_not_downloaded_mb, new Object[]{"29"}, composer);
            String stringResource3 = StringResources.stringResource(R.string.dl_neural_sub, composer);
            // The status and the sub text are joined with a middle-dot separator into one caption
            // line in the secondary colour.
            TextComposables.Text(Closeables.join(stringResource2, " · ", stringResource3), null, AppColors.SECONDARY_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalValues) composer.consume(localKey)).captionStyle, composer, 0, 0, 65530);
            // This closes the Column node only. The Row stays open, so the button below sits
            // beside the text.
            composer.endGroup(true);
            Float f = this.progress;
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            // While a download runs, no button is drawn. The empty group still keeps a keyed group
            // in this position.
            if (f != null) {
                composer.startReplaceableGroup(-425954887);
                composer.endGroup(false);
            } else {
                App app = this.app;
                ComposeStateHolder modelStore = this.modelStore;
                if (z) {
                    composer.startReplaceableGroup(1371734192);
                    String stringResource4 = StringResources.stringResource(R.string.delete, composer);
                    boolean changed = composer.changedInstance(app);
                    Object obj4 = composer.rememberedValue();
                    if (changed || obj4 == emptyMarker) {
                        // The delete action captures the app and the model store. It is rebuilt
                        // only when the app instance changes.
                        obj4 = new LambdaTask(app, 14, modelStore);
                        composer.updateRememberedValue(obj4);
                    }
                    SettingsComponents.ActionButton(stringResource4, false, 0L, false, false, null, (Function0) obj4, composer, 0, 62);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1371739190);
                    String stringResource5 = StringResources.stringResource(R.string.download, composer);
                    // The download task depends on the downloader, app, model id and context, and
                    // a change in any of them rebuilds it. It also receives the downloading and
                    // progress states and the model store.
                    boolean changed2 = composer.changedInstance(this.downloader) | composer.changedInstance(app) | composer.changed(this.modelId) | composer.changedInstance(this.context);
                    Object obj5 = composer.rememberedValue();
                    if (changed2 || obj5 == emptyMarker) {
                        obj5 = new TaskRunner(this.downloader, (m0.z0_2) this.downloadingState, (m0.z0_2) this.progressState, app, modelStore, this.modelId, this.context, 0);
                        composer.updateRememberedValue(obj5);
                    }
                    SettingsComponents.ActionButton(stringResource5, true, 0L, false, false, null, (Function0) obj5, composer, 48, 60);
                    composer.endGroup(false);
                }
            }
            // This closes the Row, so the progress bar and file link below are placed after it
            // rather than inside it.
            composer.endGroup(true);
            if (f != null) {
                composer.startReplaceableGroup(1050626922);
                // Progress of 0 or below is passed as null and positive values pass through, so
                // 0.0 gives null and 0.4 gives 0.4.
                SettingsComponents.ProgressIndicator(f.floatValue() > 0.0f ? f : null, 0L, composer, 0, 2);
            } else {
                composer.startReplaceableGroup(-1790273993);
            }
            composer.endGroup(false);
            // The file link appears only when the model is absent and no download runs. Each else
            // branch opens an empty group with its own key, so both shapes keep distinct group
            // keys.
            if (!z && f == null) {
                composer.startReplaceableGroup(1050629456);
                String stringResource6 = StringResources.stringResource(R.string.install_from_file, composer);
                long j10 = AppColors.LINK_TEXT;
                FileLauncher fileLauncher = this.fileLauncher;
                boolean changed3 = composer.changedInstance(fileLauncher);
                Object obj6 = composer.rememberedValue();
                if (changed3 || obj6 == emptyMarker) {
                    obj6 = new FilePickerLauncher(fileLauncher, 0);
                    composer.updateRememberedValue(obj6);
                }
                SettingsComponents.TextAction(stringResource6, j10, (Function0) obj6, composer, 0, 0);
            } else {
                composer.startReplaceableGroup(-1790128169);
            }
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
