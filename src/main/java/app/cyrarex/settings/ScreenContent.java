/*
 * Draws one of five settings-screen bodies, chosen by the variant that each constructor fixes: a
 * diagnostics list with the last crash and a log panel (0), a single glossary with search and
 * import/export (1), a list of glossaries with per-item toggle and delete (2), a trial reminder
 * card (3), and a two-button notice (4 and any other value). The six Object fields hold different
 * values in each variant, and each branch of invoke casts them back. invoke receives the layout
 * scope, the Composer and the changed flags. It emits text, buttons and layout nodes. Callbacks
 * are cached in composer slots and rebuilt only when the instances they capture change.
 */
package app.cyrarex.settings;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.ToggleableElement;

import app.cyrarex.App;
import app.cyrarex.R;

import app.translate2.ActionPredicate;
import app.translate2.DispatchLambda;
import app.translate2.LambdaTask;
import app.translate2.LicenseClient;
import app.translate2.LineFormatter;
import app.translate2.MergeImageContent;
import activity.ResultLauncher;
import collections.CollectionUtils;
import collections.KeySequence;
import collections.ListUtils;
import core.Unit;
import corners.CornerShapes;
import coroutines.AppScope;
import app.core.LayerModifiers;
import font.FontFamilies;
import functions.Action;
import functions.ComposableBlock;
import functions.ItemClickListener;
import glossary.AppHolder;
import glossary.GlossaryDatabase;
import glossary.GlossaryEntry;
import glossary.GlossarySet;
import graphics.FontSpec;
import graphics.GraphicsDefaults;
import internal.Intrinsics;
import layout.Arrangements;
import layout.BoxLayoutFactory;
import layout.BoxPolicies;
import layout.BoxScope;
import layout.BoxSize;
import layout.ColumnPolicy;
import layout.PaddingModifier;
import layout.RowKey;
import layout.RowPolicy;
import layout.VerticalArrangement;
import material.IconButtons;
import material.LocalTypography;
import material.LocalValues;
import material.TextComposables;
import measure.MeasurePolicy;
import modifiers.Borders;
import modifiers.TextUnits;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeKey;
import node.Concat;
import node.NodeApplier;
import resources.StringResources;
import runtime.BitUtils;
import runtime.ComposeHelpers;
import runtime.ComposeStateHolder;
import runtime.ComposeStateSlot;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.ObservableState;
import runtime.ReadableState;
import semantics.Role;
import semantics.SemanticsModifiers;
import sequences.SequenceOps;
import shapes.Shape;
import strings.StringUtils;
import text.TextStyle;
import ui.AlignmentConstants;
import ui.AlignmentKey;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable bodies of several settings screens; {@code variant} selects which one is drawn.
 */
public final class ScreenContent implements u7.o_2 {

    /**
     * Variant 0 and the default branch store an AppHolder here, variant 1 a GlossarySet (may be
     * null), variant 2 the List of glossaries, and variant 3 an AppScope.
     */
    public final Object subject;
    /**
     * Holds the log-line state in variant 0, a ResultLauncher in 1, a ComposeStateHolder in 2, a
     * LicenseClient in 3 and the App in the default branch.
     */
    public final Object owner;
    /**
     * Read as the done message in variant 3 and as the search query in variant 1. Variants 0, 2
     * and 4 only hand it to the callbacks they build.
     */
    public final ObservableState state;
    /**
     * Holds the first callback state in variants 0 and 4, the import state in 1, the color list in
     * 2 and the email text in 3.
     */
    public final Object first;
    /**
     * Holds the second callback state in variants 0 and 4, the entry state in 1, the open listener
     * in 2 and the error text in 3.
     */
    public final Object second;
    /**
     * Holds the crash text state in variant 0, the entry List in 1, the GlossaryDatabase in 2, the
     * checking flag in 3 and the AppScope in variant 4.
     */
    public final Object third;
    /**
     * The constructors set 0 to 4. invoke's switch sends 0 to 3 to their own cases and any other
     * value, including 4, to the default branch.
     */
    public final int variant;

    /**
     * Builds the trial reminder card (variant 3). The parameter order differs from the field
     * order: doneState goes to state, emailState to first, errorState to second, checkingState to
     * third, the client to owner and the scope to subject.
     */
    public ScreenContent(LicenseClient client, ObservableState doneState, ObservableState emailState, ObservableState errorState, ObservableState checkingState, AppScope scope) {
        this.variant = 3;
        this.subject = scope;
        this.owner = client;
        this.state = doneState;
        this.first = emailState;
        this.second = errorState;
        this.third = checkingState;
    }

    /**
     * Takes three arguments: the scope receiver (a BoxScope), the Composer, and an int of changed
     * flags. It returns Unit. Each branch opens with the same skip test and then emits its UI in a
     * fixed order. Composer slots are read by position, so the order of rememberedValue, changed
     * and group calls must stay the same across recompositions.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Serves as the receiver for weighted(), which splits a row's width between its children.
        PaddingModifier rowScope = PaddingModifier.INSTANCE;
        // Passed as the shape to every background call. The rounded corners come from the clip
        // applied before each background, so a plain rectangle fill is enough.
        Shape rectangle = GraphicsDefaults.rectangleShape;
        EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Empty-slot sentinel. A remembered callback is created when rememberedValue returns this,
        // which happens on the first composition.
        EmptyMarker composerEmpty = ComposerCompanion.empty;
        switch (this.variant) {
            case 0: {
                AppHolder appHolder = (AppHolder) this.subject;
                ObservableState firstState = (ObservableState) this.first;
                ObservableState secondState = (ObservableState) this.second;
                // In this variant the crash text comes from third and the log list from owner,
                // following the field assignment in the six-argument AppHolder constructor.
                ReadableState crashState = (ObservableState) this.third;
                ReadableState logState = (ObservableState) this.owner;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // Fails at once if the scope receiver passed in obj is null. The string only names
                // that parameter in the error.
                Intrinsics.checkNotNullParameter("$this$MgScreen", boxScope);
                // The body is skipped only when the masked flags equal 16 (bit 0x10 set, bit 0x01
                // clear) and the composer reports skipping. For example, flags 0x10 give 16 and
                // may skip, while 0x11 gives 17 and the body is drawn.
                if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComponents.hint(StringResources.stringResource(R.string.diag_about, composer), null, 0L, composer, 0, 6);
                    // The setup callback captures appHolder, state, first and second. It is
                    // rebuilt only when the appHolder instance changes or the slot is still empty.
                    // A new state object alone does not trigger a rebuild.
                    boolean holderChanged = composer.changedInstance(appHolder);
                    Object setupContent = composer.rememberedValue();
                    if (holderChanged || setupContent == composerEmpty) {
                        SetupStepAction setupStepAction = new SetupStepAction(appHolder, (m0.z0_2) this.state, (m0.z0_2) firstState, (m0.z0_2) secondState, 0);
                        composer.updateRememberedValue(setupStepAction);
                        setupContent = setupStepAction;
                    }
                    SettingsComponents.itemList((ItemClickListener) setupContent, composer, 0);
                    String crash = (String) crashState.getValue();
                    // Both branches open a replace group with distinct keys, so the slot layout
                    // below stays consistent when the crash text appears or disappears between
                    // compositions. The null branch opens an empty group for that reason.
                    if (crash == null) {
                        composer.startReplaceGroup(-1042086852);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1042086851);
                        // Wraps the crash text in a sequence. The sequence is mapped through the
                        // remembered formatter, cut to its first 4 items and joined into the card
                        // body.
                        KeySequence crashLines = new KeySequence(5, crash);
                        Object lineFormatter = composer.rememberedValue();
                        // The formatter captures nothing from this instance, so it is created once
                        // with no keys and reused on every recomposition.
                        if (lineFormatter == composerEmpty) {
                            lineFormatter = new LineFormatter(14);
                            composer.updateRememberedValue(lineFormatter);
                        }
                        SettingsComponents.messageCard(SequenceOps.joinToString(SequenceOps.take(SequenceOps.map(crashLines, (ItemClickListener) lineFormatter), 4)),
                                StringResources.stringResource(R.string.diag_last_crash, composer), true, null, composer, 384, 8);
                        composer.end(false);
                    }
                    // Keeps the last 150 entries of the log list. With 400 lines, only the newest
                    // 150 are drawn; a list of 150 or fewer is drawn whole.
                    List logLines = ListUtils.takeLast(150, (List) logState.getValue());
                    FillElement fillWidth = SizeKt.fillMaxWidth;
                    float cornerRadius = 18;
                    // Clips to radius 18 before filling, so the fixed background color gets
                    // rounded corners. The border below uses the same radius so the outline
                    // follows the clipped edge.
                    Modifier modifierBackground = FoundationModifiers.background(LayerModifiers.clip(fillWidth, CornerShapes.rounded(cornerRadius)), GraphicsDefaults.color(4278782477L),
                            rectangle);
                    // Adds 14 of padding inside the border, so log text does not touch the
                    // outline.
                    Modifier modifierLog = PaddingKt.padding(Borders.border(1, AppColors.outline, CornerShapes.rounded(cornerRadius), modifierBackground),
                            14);
                    VerticalArrangement topArrangement = Arrangements.top;
                    // The column's children are stacked with a gap of 2 and aligned to the start.
                    ColumnPolicy columnPolicy = RowKey.columnMeasurePolicy(new BoxSize(2), AlignmentConstants.start, composer, 6);
                    // Captures the key hash, locals and materialized modifier before the node
                    // starts, because the setters below apply them to that node.
                    int keyHash = composer.compoundKeyHash;
                    ComposeStateSlot localMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialized = ModifierHelpers.materialize(composer, modifierLog);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeApplier nodeApplier = ComposeNodeFactory.constructor;
                    // Opens the column node that wraps the log panel. A new node is created while
                    // inserting; otherwise the existing node is reused. The matching end(true)
                    // closes it after the log lines.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.update(columnPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
                    ComposeHelpers.update(localMap, composer, ComposeNodeFactory.setLocalMap);
                    ComposeNodeKey composeNodeKey = ComposeNodeFactory.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged node does no extra update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        BitUtils.updateCompositeKeyHash(keyHash, composer, keyHash, composeNodeKey);
                    }
                    ComposeHelpers.update(modifierMaterialized, composer, ComposeNodeFactory.setModifier);
                    // An empty log shows a secondary-colored caption. Otherwise an empty group is
                    // opened. Both branches close through the single end(false) below.
                    if (logLines.isEmpty()) {
                        composer.startReplaceGroup(2050351985);
                        String emptyText = StringResources.stringResource(R.string.diag_empty, composer);
                        TextStyle captionStyle = ((LocalValues) composer.consume(LocalTypography.current)).caption;
                        TextComposables.text(emptyText, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                    } else {
                        composer.startReplaceGroup(2050450968);
                    }
                    composer.end(false);
                    // Each kept log line becomes one monospace text at 11sp with a 16sp line
                    // height, in list order.
                    composer.startReplaceGroup(-1596423876);
                    for (String line : (List<String>) logLines) {
                        long fontSize = TextUnits.sp(11);
                        long lineHeight = TextUnits.sp(16);
                        TextComposables.text(line, null, AppColors.logText, fontSize, null, FontFamilies.monospace, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3072,
                                6, 129970);
                    }
                    composer.end(false);
                    // Closes the column node opened above, which balances startReusableNode.
                    composer.end(true);
                }
                return unit;
            }
            case 1: {
                // In this variant the entry list sits in third, the query in state, the launcher
                // in owner, the import state in first and the entry state in second.
                GlossarySet glossarySet = (GlossarySet) this.subject;
                List entries = (List) this.third;
                ResultLauncher launcher = (ResultLauncher) this.owner;
                ObservableState importState = (ObservableState) this.first;
                ObservableState entryState = (ObservableState) this.second;
                ObservableState queryState = this.state;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$MgScreen", boxScope);
                if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null glossary set skips the summary inside an empty group. Otherwise the
                    // caption reads the description, a middle dot, then the plural entry count.
                    // With 3 entries, the count 3 both selects the plural form and fills its
                    // argument.
                    if (glossarySet == null) {
                        composer.startReplaceGroup(70561024);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(70561025);
                        String description = SettingsComponents.describe(glossarySet, composer);
                        int count = glossarySet.entryCount;
                        String summary = Concat.join(description, " \u00b7 ",
                                StringResources.pluralStringResource(R.plurals.glossary_entries, count, new Object[]{count}, composer));
                        TextStyle captionStyle = ((LocalValues) composer.consume(LocalTypography.current)).caption;
                        TextComposables.text(summary, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                        composer.end(false);
                    }
                    String query = (String) queryState.getValue();
                    // The query callback is created once with no keys and writes into queryState.
                    Object onQueryChange = composer.rememberedValue();
                    if (onQueryChange == composerEmpty) {
                        onQueryChange = new SetValueCallback(queryState, 7);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    SettingsComponents.textField(query, (ItemClickListener) onQueryChange, StringResources.stringResource(R.string.glossary_search, composer),
                            SizeKt.fillMaxWidth, false, false, 0, null, composer, 3120, 240);
                    VerticalArrangement topArrangement = Arrangements.top;
                    // Holds the import and export buttons in one row with a gap of 8. Each button
                    // is weighted so they split the width equally.
                    RowPolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(new BoxSize(8), AlignmentConstants.top, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    ComposeStateSlot localMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialized = ModifierHelpers.materialize(composer, modifierCompanion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeApplier nodeApplier = ComposeNodeFactory.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.update(rowPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
                    ComposeHelpers.update(localMap, composer, ComposeNodeFactory.setLocalMap);
                    ComposeNodeKey composeNodeKey = ComposeNodeFactory.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        BitUtils.updateCompositeKeyHash(keyHash, composer, keyHash, composeNodeKey);
                    }
                    ComposeHelpers.update(modifierMaterialized, composer, ComposeNodeFactory.setModifier);
                    String importLabel = StringResources.stringResource(R.string.glossary_import, composer);
                    Modifier importModifier = PaddingModifier.weighted(rowScope);
                    // The import callback captures only importState and is created once.
                    Object onImport = composer.rememberedValue();
                    if (onImport == composerEmpty) {
                        onImport = new ResetStateAction(importState, 11);
                        composer.updateRememberedValue(onImport);
                    }
                    SettingsComponents.actionButton(importLabel, false, 0L, false, false, importModifier, (Action) onImport, composer, 1572864, 30);
                    String exportLabel = StringResources.stringResource(R.string.glossary_export, composer);
                    Modifier exportModifier = PaddingModifier.weighted(rowScope);
                    // Uses the non-short-circuit | so both changedInstance checks run on every
                    // composition. Each check reads a slot, and skipping one would shift the slots
                    // after it. The export callback is rebuilt when either the launcher or the
                    // glossary set instance changes.
                    boolean exportChanged = composer.changedInstance(launcher) | composer.changedInstance(glossarySet);
                    Object onExport = composer.rememberedValue();
                    if (exportChanged || onExport == composerEmpty) {
                        onExport = new LambdaTask(launcher, 18, glossarySet);
                        composer.updateRememberedValue(onExport);
                    }
                    SettingsComponents.actionButton(exportLabel, false, 0L, false, false, exportModifier, (Action) onExport, composer, 0, 30);
                    // Closes the button row opened above.
                    composer.end(true);
                    List filtered;
                    // A blank query shows the full entry list. Otherwise an entry is kept when its
                    // term or its translation contains the query, ignoring case. For example, the
                    // query "cat" keeps an entry with term "Catalog".
                    if (StringUtils.isBlank((String) queryState.getValue())) {
                        filtered = entries;
                    } else {
                        // A non-blank query builds a new list on every composition, so
                        // changedInstance(filtered) reports a change and the entry callback is
                        // rebuilt each time. With a blank query, the same entries instance is
                        // passed and the cached callback is reused.
                        ArrayList matches = new ArrayList<>();
                        filtered = matches;
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            GlossaryEntry glossaryEntry = (GlossaryEntry) next;
                            if (!StringUtils.contains(glossaryEntry.term, (String) queryState.getValue(), true)
                                    && !StringUtils.contains(glossaryEntry.translation, (String) queryState.getValue(), true)) {
                                continue;
                            }
                            matches.add(next);
                        }
                    }
                    // The empty card checks the unfiltered entries. A search with no matches
                    // therefore shows an empty list and no card.
                    if (entries.isEmpty()) {
                        composer.startReplaceGroup(-1106077328);
                        SettingsComponents.messageCard(StringResources.stringResource(R.string.glossary_entries_empty, composer), null, false, null, composer, 0, 14);
                    } else {
                        composer.startReplaceGroup(71394057);
                    }
                    composer.end(false);
                    boolean filteredChanged = composer.changedInstance(filtered);
                    Object entryContent = composer.rememberedValue();
                    if (filteredChanged || entryContent == composerEmpty) {
                        // Captures the filtered list and entryState for the item list.
                        entryContent = new DispatchLambda(filtered, 4, entryState);
                        composer.updateRememberedValue(entryContent);
                    }
                    SettingsComponents.itemList((ItemClickListener) entryContent, composer, 0);
                }
                return unit;
            }
            case 2: {
                // In this variant the colors come from first, the open listener from second, the
                // database from third, the state holder from owner and the delete state from
                // state.
                List glossaries = (List) this.subject;
                List colors = (List) this.first;
                ItemClickListener onOpen = (ItemClickListener) this.second;
                GlossaryDatabase glossaryDatabase = (GlossaryDatabase) this.third;
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.owner;
                ObservableState observableState = this.state;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$MgScreen", boxScope);
                if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsComponents.hint(StringResources.stringResource(R.string.glossaries_about, composer), null, 0L, composer, 0, 6);
                    if (glossaries.isEmpty()) {
                        composer.startReplaceGroup(604258555);
                        SettingsComponents.messageCard(StringResources.stringResource(R.string.glossaries_empty, composer), null, false, null, composer, 0, 14);
                    } else {
                        composer.startReplaceGroup(1552193112);
                    }
                    composer.end(false);
                    // The index is tracked by hand. It goes negative only if the count overflows
                    // past Integer.MAX_VALUE, and the guard reports that case.
                    Iterator iterator = glossaries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        GlossarySet glossarySet = (GlossarySet) next;
                        // Colors cycle by index. With 3 colors, the fifth glossary (index 4) gets
                        // colors[1]. The colors list must not be empty, since a size of 0 makes
                        // the modulo throw ArithmeticException.
                        long avatarColor = ((FontSpec) colors.get(index % colors.size())).value;
                        Modifier modifierCard = FoundationModifiers.background(LayerModifiers.clip(SizeKt.fillMaxWidth,
                                CornerShapes.rounded(18)), AppColors.card, rectangle);
                        Role buttonRole = new Role(0);
                        // The open listener is compared with changed, by value, and the glossary
                        // set with changedInstance, by identity. Using | runs both slot checks
                        // every time.
                        boolean openChanged = composer.changed(onOpen) | composer.changedInstance(glossarySet);
                        Object onClick = composer.rememberedValue();
                        if (openChanged || onClick == composerEmpty) {
                            onClick = new LambdaTask(onOpen, 16, glossarySet);
                            composer.updateRememberedValue(onClick);
                        }
                        // The whole rounded card is clickable and carries Role(0). A click runs
                        // the remembered callback, which holds onOpen and this glossary set.
                        Modifier modifierClickable = FoundationModifiers.clickable(modifierCard, false, null, buttonRole, (Action) onClick, 3);
                        float horizontalPadding = 16;
                        float smallPadding = 4;
                        float verticalPadding = 12;
                        // Pads the card 16 on the leading side and 12 top and bottom. The trailing
                        // side gets only 4, leaving space for the delete icon button.
                        Modifier modifierRow = PaddingKt.paddingEach(modifierClickable, horizontalPadding, verticalPadding, smallPadding, verticalPadding);
                        AlignmentKey centerVertically = AlignmentConstants.centerVertically;
                        VerticalArrangement topArrangement = Arrangements.top;
                        // Reuses the value 12 as the gap between avatar, text column, switch and
                        // delete button, and centers them vertically.
                        RowPolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(new BoxSize(verticalPadding), centerVertically, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        ComposeStateSlot rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierHelpers.materialize(composer, modifierRow);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        NodeApplier nodeApplier = ComposeNodeFactory.constructor;
                        // Opens the row node for one card. Inside it, the avatar box, the text
                        // column and the switch box each open and close their own node, and the
                        // final end(true) after the delete button closes the row.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKey setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
                        ComposeHelpers.update(rowPolicy, composer, setMeasurePolicy);
                        ComposeNodeKey setLocalMap = ComposeNodeFactory.setLocalMap;
                        ComposeHelpers.update(rowLocalMap, composer, setLocalMap);
                        ComposeNodeKey setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            BitUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeNodeKey setModifier = ComposeNodeFactory.setModifier;
                        ComposeHelpers.update(rowMaterialized, composer, setModifier);
                        // The avatar is a 44-square box with a radius-14 clip, filled with the
                        // cycled color. The single letter is centered inside it.
                        Modifier modifierAvatar = FoundationModifiers.background(LayerModifiers.clip(SizeKt.size(modifierCompanion,
                                44), CornerShapes.rounded(14)), avatarColor, rectangle);
                        MeasurePolicy avatarPolicy = BoxPolicies.boxMeasurePolicy(AlignmentConstants.center, false);
                        int avatarKeyHash = composer.compoundKeyHash;
                        ComposeStateSlot avatarLocalMap = composer.currentCompositionLocalMap();
                        Modifier avatarMaterialized = ModifierHelpers.materialize(composer, modifierAvatar);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.update(avatarPolicy, composer, setMeasurePolicy);
                        ComposeHelpers.update(avatarLocalMap, composer, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), avatarKeyHash)) {
                            BitUtils.updateCompositeKeyHash(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
                        }
                        ComposeHelpers.update(avatarMaterialized, composer, setModifier);
                        String name = glossarySet.name;
                        String title = glossarySet.name;
                        // Takes the first character of the name and uppercases it with
                        // Locale.ROOT, so the result does not depend on the device locale. An
                        // empty name gives an empty initial.
                        String initial = StringUtils.take(1, name).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue("toUpperCase(...)", initial);
                        LocalKey typography = LocalTypography.current;
                        TextStyle initialStyle = ((LocalValues) composer.consume(typography)).title;
                        TextComposables.text(initial, null, AppColors.onAvatar, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, initialStyle, composer, 0, 0, 65530);
                        composer.end(true);
                        // The text column takes the remaining row width through weight, so the
                        // switch and delete button keep their own size.
                        Modifier modifierColumn = PaddingModifier.weighted(rowScope);
                        ColumnPolicy columnPolicy = RowKey.columnMeasurePolicy(new BoxSize(3), AlignmentConstants.start, composer, 6);
                        int columnKeyHash = composer.compoundKeyHash;
                        ComposeStateSlot columnLocalMap = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierHelpers.materialize(composer, modifierColumn);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.update(columnPolicy, composer, setMeasurePolicy);
                        ComposeHelpers.update(columnLocalMap, composer, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            BitUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeHelpers.update(columnMaterialized, composer, setModifier);
                        TextStyle titleStyle = ((LocalValues) composer.consume(typography)).title;
                        TextComposables.text(title, null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                        // The title is captured here and used to format the accessibility label
                        // for the switch below.
                        Object[] useArgs = {title};
                        String description = SettingsComponents.describe(glossarySet, composer);
                        int count = glossarySet.entryCount;
                        String summary = Concat.join(description, " \u00b7 ",
                                StringResources.pluralStringResource(R.plurals.glossary_entries, count, new Object[]{count}, composer));
                        TextStyle captionStyle = ((LocalValues) composer.consume(typography)).caption;
                        TextComposables.text(summary, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                        composer.end(true);
                        String useLabel = StringResources.formattedStringResource(R.string.glossary_use, useArgs, composer);
                        // Clips the switch touch area with a radius of 16.
                        Modifier modifierSwitch = LayerModifiers.clip(modifierCompanion, CornerShapes.rounded(horizontalPadding));
                        boolean enabled = glossarySet.enabled;
                        Role switchRole = new Role(2);
                        // The toggle callback captures the database, this glossary set and the
                        // state holder. It is rebuilt when the database or glossary set instance
                        // changes.
                        boolean toggleChanged = composer.changedInstance(glossaryDatabase) | composer.changedInstance(glossarySet);
                        Object onToggle = composer.rememberedValue();
                        if (toggleChanged || onToggle == composerEmpty) {
                            onToggle = new MergeImageContent(glossaryDatabase, glossarySet, composeStateHolder, 4);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The enclosing box owns the toggle behavior: it gets the enabled value,
                        // Role(2) and the callback. The toggle drawn inside receives only
                        // glossarySet.enabled.
                        Modifier modifierToggleable = ModifierHelpers.then(modifierSwitch,
                                new ToggleableElement(enabled, true, switchRole, (ItemClickListener) onToggle, 1));
                        // The semantics block is keyed on the formatted label, so renaming a
                        // glossary rebuilds it with the new text.
                        boolean labelChanged = composer.changed(useLabel);
                        Object semanticsBlock = composer.rememberedValue();
                        if (labelChanged || semanticsBlock == composerEmpty) {
                            semanticsBlock = new ActionPredicate(1, useLabel);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        // Adds 4 of padding after the semantics, so the padding lies inside the
                        // clipped, toggleable area.
                        Modifier modifierSwitchBox = PaddingKt.padding(SemanticsModifiers.semantics(modifierToggleable, false, (ItemClickListener) semanticsBlock),
                                smallPadding);
                        MeasurePolicy switchPolicy = BoxPolicies.boxMeasurePolicy(AlignmentConstants.topStart, false);
                        int switchKeyHash = composer.compoundKeyHash;
                        ComposeStateSlot switchLocalMap = composer.currentCompositionLocalMap();
                        Modifier switchMaterialized = ModifierHelpers.materialize(composer, modifierSwitchBox);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeApplier);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.update(switchPolicy, composer, setMeasurePolicy);
                        ComposeHelpers.update(switchLocalMap, composer, setLocalMap);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), switchKeyHash)) {
                            BitUtils.updateCompositeKeyHash(switchKeyHash, composer, switchKeyHash, setKeyHash);
                        }
                        ComposeHelpers.update(switchMaterialized, composer, setModifier);
                        SettingsComponents.toggle(glossarySet.enabled, 0L, false, composer, 0, 6);
                        composer.end(true);
                        // The delete callback captures this glossary set and the delete state.
                        // Only the glossary set instance is used as a key.
                        boolean setChanged = composer.changedInstance(glossarySet);
                        Object onDelete = composer.rememberedValue();
                        if (setChanged || onDelete == composerEmpty) {
                            onDelete = new LambdaTask(glossarySet, 17, observableState);
                            composer.updateRememberedValue(onDelete);
                        }
                        IconButtons.iconButton((Action) onDelete, null, false, null, SettingsComponents.deleteIcon, composer, 196608);
                        composer.end(true);
                        // Advances the index only after all of this card's nodes are closed, so
                        // the next card's color uses the next position.
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 3: {
                // In this variant the scope comes from subject and the client from owner,
                // following the variant 3 constructor.
                AppScope appScope = (AppScope) this.subject;
                LicenseClient licenseClient = (LicenseClient) this.owner;
                ObservableState emailState = (ObservableState) this.first;
                ObservableState errorState = (ObservableState) this.second;
                ObservableState checkingState = (ObservableState) this.third;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$Card", boxScope);
                if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = StringResources.stringResource(R.string.trial_remind_title, composer);
                    TextStyle titleStyle = ((LocalValues) composer.consume(LocalTypography.current)).title;
                    TextComposables.text(title, null, AppColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    ObservableState doneState = this.state;
                    String done = (String) doneState.getValue();
                    // A non-null done value replaces the whole form with a success hint formatted
                    // from that value. Otherwise the email field and send button are shown.
                    if (done != null) {
                        composer.startReplaceGroup(753151520);
                        SettingsComponents.hint(StringResources.formattedStringResource(R.string.trial_remind_done, new Object[]{done}, composer), null, AppColors.success, composer, 0,
                                2);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1872965050);
                        String email = (String) emailState.getValue();
                        // The email callback captures emailState and errorState and is created
                        // once with no keys.
                        Object onEmailChange = composer.rememberedValue();
                        if (onEmailChange == composerEmpty) {
                            onEmailChange = new EmailChangeCallback(emailState, errorState, 1);
                            composer.updateRememberedValue(onEmailChange);
                        }
                        ItemClickListener itemClickListener = (ItemClickListener) onEmailChange;
                        String emailHint = StringResources.stringResource(R.string.trial_email_hint, composer);
                        FillElement fillWidth = SizeKt.fillMaxWidth;
                        SettingsComponents.textField(email, itemClickListener, emailHint, fillWidth, false, true, 0, null, composer, 199728, 208);
                        // While checkingState is true, the button shows the checking label instead
                        // of the reminder label.
                        String buttonLabel = StringResources.stringResource(((Boolean) checkingState.getValue()).booleanValue() ? R.string.sub_checking
                                : R.string.trial_remind_button, composer);
                        // Sending is allowed only when no check is running and the email contains
                        // '@'. For example, "a@b" with checking false gives true, while "ab" or an
                        // empty email gives false.
                        boolean canSend = !(Boolean) checkingState.getValue() && StringUtils.containsChar((String) emailState.getValue(), '@');
                        boolean remindChanged = composer.changedInstance(appScope) | composer.changedInstance(licenseClient);
                        Object onRemind = composer.rememberedValue();
                        if (remindChanged || onRemind == composerEmpty) {
                            // The reminder callback captures the client, all four states and the
                            // scope. It is rebuilt only when the scope or client instance changes.
                            onRemind = new PermissionStateAction(licenseClient, checkingState, errorState, emailState, doneState, appScope);
                            composer.updateRememberedValue(onRemind);
                        }
                        SettingsComponents.actionButton(buttonLabel, false, 0L, canSend, false, fillWidth, (Action) onRemind, composer, 196608, 22);
                        composer.end(false);
                    }
                    // The error hint sits outside both branches, so it shows under the form and
                    // under the success message alike.
                    String error = (String) errorState.getValue();
                    if (error == null) {
                        composer.startReplaceGroup(1873615367);
                    } else {
                        composer.startReplaceGroup(1873615368);
                        SettingsComponents.hint(error, null, AppColors.error, composer, 0, 2);
                    }
                    composer.end(false);
                }
                return unit;
            }
            default: {
                // Reached for variant 4 and for any value not matched above. The scope is read
                // from third here, not from subject.
                AppScope appScope = (AppScope) this.third;
                App app = (App) this.owner;
                AppHolder appHolder = (AppHolder) this.subject;
                ObservableState firstState = (ObservableState) this.first;
                ObservableState secondState = (ObservableState) this.second;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$Notice", boxScope);
                if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalArrangement topArrangement = Arrangements.top;
                    // Places the retry and use-phone buttons in one row with a gap of 8 and top
                    // alignment. The row is closed by the end(true) after the second button.
                    RowPolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(new BoxSize(8), AlignmentConstants.top, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    ComposeStateSlot localMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialized = ModifierHelpers.materialize(composer, modifierCompanion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeApplier nodeApplier = ComposeNodeFactory.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.update(rowPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
                    ComposeHelpers.update(localMap, composer, ComposeNodeFactory.setLocalMap);
                    ComposeNodeKey composeNodeKey = ComposeNodeFactory.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        BitUtils.updateCompositeKeyHash(keyHash, composer, keyHash, composeNodeKey);
                    }
                    ComposeHelpers.update(modifierMaterialized, composer, ComposeNodeFactory.setModifier);
                    String retryLabel = StringResources.stringResource(R.string.welcome_retry, composer);
                    // The retry callback captures the scope, state, App and first. It is rebuilt
                    // when the scope or App instance changes.
                    boolean retryChanged = composer.changedInstance(appScope) | composer.changedInstance(app);
                    Object onRetry = composer.rememberedValue();
                    if (retryChanged || onRetry == composerEmpty) {
                        onRetry = new ToggleLauncher(appScope, (m0.z0_2) this.state, app, (m0.z0_2) firstState, 1);
                        composer.updateRememberedValue(onRetry);
                    }
                    SettingsComponents.actionButton(retryLabel, false, 0L, false, false, null, (Action) onRetry, composer, 0, 62);
                    String phoneLabel = StringResources.stringResource(R.string.welcome_use_phone, composer);
                    boolean holderChanged = composer.changedInstance(appHolder);
                    Object onUsePhone = composer.rememberedValue();
                    if (holderChanged || onUsePhone == composerEmpty) {
                        // The use-phone callback captures appHolder and second. It is rebuilt only
                        // when the appHolder instance changes.
                        onUsePhone = new SetupStepAction2(appHolder, (m0.z0_2) secondState, 5);
                        composer.updateRememberedValue(onUsePhone);
                    }
                    SettingsComponents.actionButton(phoneLabel, false, 0L, false, false, null, (Action) onUsePhone, composer, 0, 62);
                    composer.end(true);
                }
                return unit;
            }
        }
    }

    /**
     * Builds the diagnostics body (variant 0). The crash text state is stored in third and the log
     * state in owner; the other three states go to state, first and second in argument order.
     */
    public ScreenContent(AppHolder appHolder, ObservableState observableState, ObservableState firstState, ObservableState secondState, ObservableState crashState, ObservableState logState) {
        this.variant = 0;
        this.subject = appHolder;
        this.state = observableState;
        this.first = firstState;
        this.second = secondState;
        this.third = crashState;
        this.owner = logState;
    }

    /**
     * Builds the single-glossary body (variant 1). The glossary set may be null; the branch
     * handles that case by skipping the summary.
     */
    public ScreenContent(GlossarySet glossarySet, List entries, ObservableState queryState, ResultLauncher launcher, ObservableState importState, ObservableState entryState) {
        this.variant = 1;
        this.subject = glossarySet;
        this.third = entries;
        this.state = queryState;
        this.owner = launcher;
        this.first = importState;
        this.second = entryState;
    }

    /**
     * Builds the glossary list body (variant 2). The colors list must not be empty, because invoke
     * picks each avatar color by index modulo its size.
     */
    public ScreenContent(List glossaries, List colors, ItemClickListener onOpen, GlossaryDatabase glossaryDatabase, ComposeStateHolder composeStateHolder, ObservableState observableState) {
        this.variant = 2;
        this.subject = glossaries;
        this.first = colors;
        this.second = onOpen;
        this.third = glossaryDatabase;
        this.owner = composeStateHolder;
        this.state = observableState;
    }

    /**
     * Builds the notice body (variant 4). The scope goes to third, the App to owner, the holder to
     * subject, and the three states to state, first and second.
     */
    public ScreenContent(AppScope appScope, App app, AppHolder appHolder, ObservableState observableState, ObservableState firstState, ObservableState secondState) {
        this.variant = 4;
        this.third = appScope;
        this.owner = app;
        this.subject = appHolder;
        this.state = observableState;
        this.first = firstState;
        this.second = secondState;
    }
}
