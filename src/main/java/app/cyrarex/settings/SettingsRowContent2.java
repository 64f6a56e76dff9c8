/*
 * Supplies two composable bodies that take a receiver scope, chosen by kind. Kind 0 builds a grid
 * of selectable font cards, two per row, from TypefaceCache.fonts, marks the card whose id equals
 * the selected-font state and loads each typeface once per id. Any other kind builds a card with a
 * title, hint, text input and two buttons whose actions are remembered against the text, callback
 * and url. The three Object fields are cast differently in each branch, so a constructor call must
 * pass values in the order its kind expects.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.foundation.layout.FillElement;

import app.javamapping.TaggedHolder;
import app.core.LayerModifiers;
import app.cyrarex.R;
import app.cyrarex.pipeline.TranslationEntry;
import app.cyrarex.pipeline.TypefaceCache;
import app.translate2.ActionTask2;
import app.translate2.DispatchLambda;
import app.translation.BorderModifiers;
import app.translation.TextUnits;
import checks.NullChecks;
import fonts.FontSet;
import fonts.LoadedFonts;
import functions.Action;
import functions.ComposableBlock;
import functions.ItemClickListener;
import glossary.AppHolder;
import graphics.ColorUtils;
import lang.UnitValue;
import layout.BoxLayoutFactory;
import layout.BoxScope;
import layout.BoxSize;
import layout.ButtonLayout;
import layout.ColumnFactory;
import layout.HorizontalSpacing;
import layout.LayoutResult;
import layout.PaddingModifier;
import layout.RowKey;
import material.LocalTypography;
import material.LocalValues;
import material.TextComposables;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeKey;
import nodes.NodeConstructor;
import resources.StringResources;
import runtime.BitUtils;
import runtime.ComposeHelpers;
import runtime.ComposeSession;
import runtime.ComposeStateSlot;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.ObservableState;
import runtime.ReadableState;
import semantics.ClickRole;
import shapes.RoundedShapes;
import textstyle.TextAppearance;
import ui.AlignmentConstants;
import ui.LayoutKeys;
import ui.ModifierHelpers;
import ui.UiModifier;
import ui.VerticalAlignment;

import java.util.List;

public final class SettingsRowContent2 implements u7.o_2 {
    public final int kind;
    public final Object state;
    public final Object settings;
    public final Object context;

    /**
     * For kind 0, state is the settings holder, settings the selected-font state and context an
     * Android Context; otherwise they are the input text, a String callback and a url.
     */
    public SettingsRowContent2(Object state, Object settings, Object context, int kind) {
        this.kind = kind;
        this.state = state;
        this.settings = settings;
        this.context = context;
    }

    @Override // functions.ComposableBlock
    public final Object invoke(Object drawScope, Object obj2, Object obj3) {
        int kind = this.kind;
        UnitValue unit = UnitValue.instance;
        EmptyMarker empty = ComposerCompanion.empty;
        switch (kind) {
            case 0: {
                AppHolder holder = (AppHolder) this.state;
                ReadableState selectedState = (ObservableState) this.settings;
                Context fontContext = (Context) this.context;
                BoxScope rowScope = (BoxScope) drawScope;
                ComposeSession composer = (ComposeSession) obj2;
                int changedBits = (Integer) obj3;
                NullChecks.requireNonNull("$this$BlockRow", rowScope);
                // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and the
                // composer allows skipping.
                if ((changedBits & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String strB = StringResources.get(R.string.set_font, composer);
                    // Typography comes from the composition local, so the title follows the
                    // current theme values.
                    TextAppearance sectionStyle = ((LocalValues) composer.consume(LocalTypography.current)).sectionTitle;
                    TextComposables.text(strB, null, CategoryColors.pinkColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 0, 0, 65530);
                    // Fonts are shown two per row.
                    int size = (TypefaceCache.fonts.size() + 1) / 2;
                    // The division rounds up, so 5 fonts give (5 + 1) / 2 = 3 rows and an empty
                    // list gives none.
                    for (int i2 = 0; i2 < size; i2++) {
                        HorizontalSpacing start = RowKey.start;
                        float fF = (float) 8;
                        // Measure policy for the row, built from a gap of 8 and the row alignment.
                        LayoutResult layoutResultC = BoxLayoutFactory.measurePolicy(new BoxSize(fF), AlignmentConstants.rowAlignment, composer, 6);
                        int i2B = composer.compoundKeyHash;
                        ComposeStateSlot composeStateSlot = composer.currentLocalMap();
                        UiModifier modifierC = ModifierHelpers.materialize(composer, LayoutKeys.empty);
                        NodeConstructor constructor = ComposeNodeFactory.constructor;
                        // The node is created when the composer is inserting and reused otherwise;
                        // this start is balanced by the end(true) after the inner loop.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.setNodeValue(layoutResultC, composer, ComposeNodeFactory.setMeasurePolicy);
                        ComposeHelpers.setNodeValue(composeStateSlot, composer, ComposeNodeFactory.setLocalMap);
                        ComposeNodeKey lVar = ComposeNodeFactory.setCompositeKeyHash;
                        // The composite key hash is written only on insertion or when the
                        // remembered value differs, which avoids a redundant update.
                        if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), i2B)) {
                            BitUtils.applyCompositeKey(i2B, composer, i2B, lVar);
                        }
                        ComposeHelpers.setNodeValue(modifierC, composer, ComposeNodeFactory.setModifier);
                        // This replace group wraps the cards of one row and is closed by the
                        // end(false) just before the row node ends.
                        composer.startReplaceGroup(1899713568);
                        List list = TypefaceCache.fonts;
                        // Takes the pair for row i2: with 5 fonts, row 2 is subList(4, min(6, 5))
                        // = subList(4, 5), a single card.
                        List listSubList = list.subList(i2 * 2, Math.min((i2 * 2) + 2, list.size()));
                        int size2 = listSubList.size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            TranslationEntry entry = (TranslationEntry) listSubList.get(i3);
                            String fontId = entry.original;
                            // A null selection matches no card, since equals returns false for
                            // null.
                            boolean zA = fontId.equals((String) selectedState.getValue());
                            boolean zF = composer.changed(fontId);
                            Object family = composer.rememberedValue();
                            // The typeface is loaded again only when the font id changes; if
                            // TypefaceCache.load returns null, null is remembered and the sample
                            // text gets no font set.
                            if (zF || family == empty) {
                                Typeface typeface = TypefaceCache.load(fontContext, fontId);
                                if (typeface != null) {
                                    TaggedHolder tagged = new TaggedHolder(12, typeface);
                                    family = new LoadedFonts(tagged);
                                } else {
                                    family = null;
                                }
                                composer.updateRememberedValue(family);
                            }
                            FontSet fontSet = (FontSet) family;
                            UiModifier modifierPadding = androidx.compose.foundation.layout.c_2.d(PaddingModifier.weighted(PaddingModifier.instance), 56, 0.0f, 2);
                            float fF2 = (float) 14;
                            UiModifier modifierA = LayerModifiers.applyLayerShape(modifierPadding, RoundedShapes.rounded(fF2));
                            long j3 = CategoryColors.pinkColor;
                            // The background takes the pink colour before j3 is reassigned, so the
                            // selection below changes only the border colour.
                            UiModifier modifierA2 = androidx.compose.foundation.a_2.a(modifierA, j3, ColorUtils.rectangleShape);
                            float borderWidth = (float) 2;
                            if (zA) {
                                // The selected card gets the default category colour as its
                                // border; the others keep pink.
                                j3 = CategoryColors.defaultColor;
                            }
                            UiModifier modifierA3 = BorderModifiers.border(borderWidth, j3, RoundedShapes.rounded(fF2), modifierA2);
                            ClickRole role = new ClickRole(3);
                            boolean zH = composer.changedInstance(entry) | composer.changedInstance(holder);
                            Object obj4 = composer.rememberedValue();
                            // The click action is rebuilt when the entry or settings holder is a
                            // different instance; it is also given the selected-font state.
                            if (zH || obj4 == empty) {
                                obj4 = new ActionTask2(entry, holder, selectedState, 8);
                                composer.updateRememberedValue(obj4);
                            }
                            // Adds a click handler with role 3 and the remembered action on top of
                            // the rounded, bordered modifier.
                            UiModifier modifierG = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.d(modifierA3, false, null, role, (Action) obj4, 3), 10, fF);
                            VerticalAlignment n = AlignmentConstants.columnAlignment;
                            ButtonLayout aVar2 = ColumnFactory.measurePolicy(RowKey.top, n, composer, 48);
                            // The card's column node follows the same create-or-reuse steps as the
                            // row node and is closed by end(true) after its two texts.
                            int i2B2 = composer.compoundKeyHash;
                            ComposeStateSlot composeStateSlot2 = composer.currentLocalMap();
                            UiModifier modifierOuterModifier = ModifierHelpers.materialize(composer, modifierG);
                            NodeConstructor constructor2 = ComposeNodeFactory.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor2);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.setNodeValue(aVar2, composer, ComposeNodeFactory.setMeasurePolicy);
                            ComposeHelpers.setNodeValue(composeStateSlot2, composer, ComposeNodeFactory.setLocalMap);
                            ComposeNodeKey lVar2 = ComposeNodeFactory.setCompositeKeyHash;
                            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), i2B2)) {
                                BitUtils.applyCompositeKey(i2B2, composer, i2B2, lVar2);
                            }
                            ComposeHelpers.setNodeValue(modifierOuterModifier, composer, ComposeNodeFactory.setModifier);
                            String strB2 = StringResources.get(R.string.font_sample, composer);
                            long sampleSize = TextUnits.sp(16);
                            TextComposables.text(strB2, null, CategoryColors.blueColor, sampleSize, null, fontSet, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122802);
                            // The label is the entry's translated text when present, otherwise the
                            // string resource whose id is entry.order.
                            String strB3 = entry.translated;
                            if (strB3 == null) {
                                // The two branches open replace groups with different keys, both
                                // closed by the shared end(false) below, so the composer keeps
                                // their slots apart when the label source changes.
                                composer.startReplaceGroup(800463165);
                                strB3 = StringResources.get(entry.order, composer);
                            } else {
                                composer.startReplaceGroup(800462855);
                            }
                            composer.end(false);
                            TextAppearance captionStyle = ((LocalValues) composer.consume(LocalTypography.current)).caption;
                            TextComposables.text(strB3, null, ColorUtils.fromArgb(4282006853L), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 384, 3072, 57338);
                            // Closes the card's column node.
                            composer.end(true);
                        }
                        // Closes the row's replace group and then its node, the reverse of their
                        // opening order.
                        composer.end(false);
                        composer.end(true);
                    }
                }
                return unit;
            }
            default: {
                // Every non-zero kind builds the card from the input text, a String callback and a
                // url.
                String text = (String) this.state;
                ItemClickListener callback = (ItemClickListener) this.settings;
                String url = (String) this.context;
                BoxScope card = (BoxScope) drawScope;
                ComposeSession composer = (ComposeSession) obj2;
                int i4 = (Integer) obj3;
                NullChecks.requireNonNull("$this$Card", card);
                // Same skip test as kind 0, written as 0x11.
                if ((i4 & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String titleText = StringResources.get(R.string.read_where_title, composer);
                    TextAppearance bodyStyle = ((LocalValues) composer.consume(LocalTypography.current)).cardTitle;
                    TextComposables.text(titleText, null, CategoryColors.pinkColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);

                    SettingsComponents.hintText(StringResources.get(R.string.read_where_hint, composer), null, 0L, composer, 0, 6);

                    boolean changed = composer.changed(text) | composer.changed(callback);
                    Object listener = composer.rememberedValue();
                    if (changed || listener == empty) {
                        // The input listener is rebuilt when the text or callback changes and is
                        // built from both.
                        listener = new DispatchLambda(text, 10, callback);
                        composer.updateRememberedValue(listener);
                    }
                    SettingsComponents.inputField((ItemClickListener) listener, composer, 0);

                    String tryText = StringResources.get(R.string.read_try, composer);
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    boolean urlChanged = composer.changed(callback) | composer.changed(url);
                    Object tryAction = composer.rememberedValue();
                    // Both button actions are keyed on callback and url and differ only in the
                    // first UrlOpener2 argument: 0 here and 1 for the text button below.
                    if (urlChanged || tryAction == empty) {
                        tryAction = new UrlOpener2(0, url, callback);
                        composer.updateRememberedValue(tryAction);
                    }
                    // The first button is always enabled and is given the fill element as its
                    // modifier.
                    SettingsComponents.button(tryText, true, 0L, false, false, fill, (Action) tryAction, composer, 196656, 28);

                    // The text button sits in its own replace group, closed right after it.
                    composer.startReplaceGroup(-1209992033);
                    String mihonText = StringResources.get(R.string.read_mihon, composer);
                    boolean mihonChanged = composer.changed(callback) | composer.changed(url);
                    Object mihonAction = composer.rememberedValue();
                    if (mihonChanged || mihonAction == empty) {
                        mihonAction = new UrlOpener2(1, url, callback);
                        composer.updateRememberedValue(mihonAction);
                    }
                    SettingsComponents.textButton(mihonText, 0L, (Action) mihonAction, composer, 0, 2);
                    composer.end(false);
                }
                return unit;
            }
        }
    }
}
