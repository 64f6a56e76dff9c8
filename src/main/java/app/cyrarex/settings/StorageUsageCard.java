/*
 * Renders the body of a card showing storage use: a row holding a label and the used size in large
 * bold text, followed by a line giving the free amount. The used figure comes from the sizeBytes
 * captured at construction and the free figure from the limit field of the captured stats. Both
 * figures are passed through ActionButtons.formatSize into string resources. The row node is
 * opened, configured and closed by hand on the composer, so its endGroup call has to stay between
 * the size text and the free text to keep the free line outside the row.
 */
package app.cyrarex.settings;

import app.cyrarex.R;

import app.translate2.Intensity;

import app.translation.TextSizing;

import base.Unit;

import checks.Checks;

import font.FontFamilySpec;
import font.FontWeights;

import functions.ComposableBlock;

import layout.Arrangements;
import layout.CardScope;
import layout.RowLayoutPolicy;
import layout.RowModifiers;
import layout.RowPolicies;

import material.LocalTypography;
import material.LocalValues;
import material.TextComposables;

import node.ComposeNodeFactory;
import node.KeyHashSetter;
import node.NodeApplier;

import resources.StringResources;

import runtime.BitUtils;
import runtime.ComposeHelpers;
import runtime.ComposeStateSlot;
import runtime.LocalKey;
import runtime.UiComposer;

import text.TextStyling;

import ui.AlignmentValue;
import ui.Alignments;
import ui.LayoutKeys;
import ui.ModifierHelpers;
import ui.UiModifier;

/** Copy + layout of the storage usage card. */
public final class StorageUsageCard implements u7.o_2 {
    public final Intensity stats;
    public final long sizeBytes;

    public StorageUsageCard(Intensity stats, long sizeBytes) {
        this.stats = stats;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final Object renderCard(Object columnScope, Object composer, Object changed) {
        CardScope $this$Card = (CardScope) columnScope;
        UiComposer $composer = (UiComposer) composer;
        int $changed = (Integer) changed;
        // Throws if the card scope is null, before anything is emitted.
        Checks.checkParameter("$this$Card", $this$Card);
        // Skips the whole body when bits 0x11 of the mask equal 16 and the composer can skip. This
        // tests bits 0 and 4, unlike the two-bit test used by the two-argument lambdas.
        if (($changed & 0x11) == 16 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
                AlignmentValue alignment = Alignments.cardAlignment;
                RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.cardRow, alignment, $composer, 48);
                // Captured before startNode and compared against the next slot below, to decide
                // whether the node's key hash must be rewritten.
                int keyHash = $composer.compoundKeyHash;
                ComposeStateSlot stateSlot = $composer.slotTable();
                UiModifier modifier = ModifierHelpers.resolve($composer, LayoutKeys.defaultKey);
                NodeApplier constructor = ComposeNodeFactory.constructor;
                // Emit the row node, then apply its policy, state, key hash and modifier.
                $composer.startNode();
                // Creates a new node while inserting and reuses the existing one on recomposition.
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers.set(rowPolicy, $composer, ComposeNodeFactory.setMeasurePolicy);
                ComposeHelpers.set(stateSlot, $composer, ComposeNodeFactory.setStateSlot);
                KeyHashSetter keyHashSetter = ComposeNodeFactory.setKeyHash;
                if ($composer.inserting || !Checks.areEqual($composer.nextSlot(), keyHash)) {
                    BitUtils.createOrUpdate(keyHash, $composer, keyHash, keyHashSetter);
                }
                ComposeHelpers.set(modifier, $composer, ComposeNodeFactory.setModifier);
                String string = StringResources.get(R.string.dl_used, $composer);
                LocalKey typographyKey = LocalTypography.local;
                TextStyling bodyStyle = ((LocalValues) $composer.consume(typographyKey)).secondary;
                long primary = ThemeColors.primary;
                // Only the label gets a modifier derived from the row scope; the size text that
                // follows gets none.
                TextComposables.text(string, RowModifiers.apply(RowModifiers.scope), primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 65528);
                String sizeString = StringResources.format(R.string.size_gb, new Object[]{ActionButtons.formatSize((int) this.sizeBytes)}, $composer);
                FontFamilySpec fontFamily = FontSpecs.family;
                FontWeights fontWeight = FontWeights.weightBold;
                long sp = TextSizing.sp(20);
                // The size text is bold, 20 sp and in the captured font family. Its style argument
                // is null, so no typography style from the theme is applied.
                TextComposables.text(sizeString, null, ThemeColors.secondary, sp, fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 130962);
                // Ends the row, so the label and size are its children and the free-space line
                // below is emitted after it, outside the row.
                $composer.endGroup(true);
                // The free amount comes from stats.limit, not from sizeBytes, and is also narrowed
                // to int before formatting.
                String freeString = StringResources.format(R.string.dl_free, new Object[]{ActionButtons.formatSize((int) this.stats.limit)}, $composer);
                TextStyling smallStyle = ((LocalValues) $composer.consume(typographyKey)).tertiary;
                TextComposables.text(freeString, null, ThemeColors.tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, $composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
