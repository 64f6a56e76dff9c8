/*
 * Implements many unrelated two-argument lambdas in one invoke method, with the behaviour picked
 * by the kind passed at construction. Kinds 0 to 19 treat the arguments as a composer and a boxed
 * changed mask and emit settings-screen content. That content is fixed texts from string resources
 * in theme colours, a lazily cached delete icon, a hand-built footer row, or calls into
 * ActionButtons. Kinds 20 and above are fold steps over context elements: each takes an
 * accumulator and an element and returns the new accumulator. Non-null arguments of the wrong
 * types for a kind fail with a ClassCastException from the casts at the top of each case.
 */
package app.cyrarex.settings;

import androidx.compose.foundation.layout.FillElement;

import app.cyrarex.R;

import app.translation.FontHelpers;

import java.util.ArrayList;

import app.core.CachedIconHolder;

import base.Unit;

import checks.Checks;

import context.ContextElement;
import context.ContextType;
import context.EmptyContext;
import context.InterceptorElement;
import context.InterceptorKey;
import context.JoinedContext;

import functions.Function2;

import graphics.FontSpec;
import graphics.SolidPaint;

import jobs.MarkerElement;

import layout.Arrangements;
import layout.RowLayoutPolicy;
import layout.RowPolicies;

import material.IconComposables;
import material.LocalTypography;
import material.LocalValues;
import material.TextComposables;

import node.ComposeNodeFactory;
import node.KeyHashSetter;
import node.NodeApplier;

import paths.VectorPath;

import resources.StringResources;

import runtime.BitUtils;
import runtime.ComposeHelpers;
import runtime.ComposeStateSlot;
import runtime.LocalKey;
import runtime.UiComposer;

import text.TextStyling;

import threads.Marker;

import ui.Alignments;
import ui.LayoutKeys;
import ui.ModifierHelpers;
import ui.UiModifier;

import vector.ColorFilters;
import vector.ImageVectorBuilder;
import vector.PathStep;
import vector.VectorImage;

/**
 * Two-argument lambdas merged into one class on {@code kind}: composable texts, icons and rows for the
 * settings screens, plus folds over context elements.
 */
public final class ScreenContentLambda implements u7.n_2 {
    /** Selects which lambda this instance is. */
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 27 fall through to the default case.
     */
    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Unit for the composable kinds and the updated accumulator for the fold kinds.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Defaults to the incoming accumulator, so kind 26 returns it untouched when the element
        // is not a marker.
        Object result = obj;
        // Both start as null on each call; kinds 26 and 27 rely on found being null until set.
        Integer counted = null;
        Object found = null;
        UiComposer composer;
        int intValue;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
        // The changed flags are unboxed but unused, and this case makes no skip check before
        // calling previewSection.
        case 0:
            composer = (UiComposer) obj;
            ((Integer) obj2).intValue();
            ActionButtons.previewSection(ComposeHelpers.changedFlags(1), composer);
            return unit;

        case 1:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            // The same skip test is repeated in every composable kind that has one. When the low
            // two bits of the changed mask equal 2 and the composer can skip, the group is skipped
            // and nothing is emitted.
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            // Renders the shared leadingBlock; kind 14 makes the same call with trailingBlock.
            ActionButtons.renderBlock(ActionButtons.leadingBlock, composer, 6);
            return unit;

        case 2:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.access_disclosure_title, composer), null, ThemeColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;

        case 3: {
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            String body = StringResources.get(R.string.access_disclosure_body, composer);
            long color = ThemeColors.primary;
            TextStyling style = ((LocalValues) composer.consume(LocalTypography.local)).secondary;
            // Unlike the plain texts, this body text gets a modifier that applies the font family
            // read from the current composition to the default layout key, together with the
            // secondary typography style.
            TextComposables.text(body, FontHelpers.applyFamily(LayoutKeys.defaultKey, FontHelpers.currentFamily(composer)), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528);
            return unit;
        }

        case 4:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            // The hint text is drawn in the hint colour with no explicit style, so the default
            // text style applies.
            TextComposables.text(StringResources.get(R.string.browser_address_hint, composer), null, ThemeColors.hint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;

        case 5: {
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            // Built on first use and kept in CachedIconHolder.deleteIcon, so repeated compositions
            // reuse one vector.
            VectorImage imageVector = CachedIconHolder.deleteIcon;
            if (imageVector == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Delete", 24.0f, 24.0f, false, 96);
                int tint = ColorFilters.tint;
                SolidPaint solidColor = new SolidPaint(FontSpec.defaultColor);
                VectorPath pathBuilder = new VectorPath(2, (byte) 0);
                pathBuilder.moveTo(6.0f, 19.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineToRelative(8.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                // Appended straight to the node list that addPath later receives, as is the step
                // added just before the second close.
                PathStep pathNode = new PathStep(7.0f);
                ArrayList arrayList = pathBuilder.nodes;
                arrayList.add(pathNode);
                pathBuilder.horizontalLineTo(6.0f);
                pathBuilder.verticalLineToRelative(12.0f);
                pathBuilder.close();
                pathBuilder.moveTo(19.0f, 4.0f);
                pathBuilder.horizontalLineToRelative(-3.5f);
                pathBuilder.lineToRelative(-1.0f, -1.0f);
                pathBuilder.horizontalLineToRelative(-5.0f);
                pathBuilder.lineToRelative(-1.0f, 1.0f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(14.0f);
                arrayList.add(new PathStep(4.0f));
                pathBuilder.close();
                ImageVectorBuilder.addPath$default(imageVectorBuilder, arrayList, solidColor, null, 1.0f, 0, 2, 14336);
                imageVector = imageVectorBuilder.build();
                CachedIconHolder.deleteIcon = imageVector;
            }
            // The content description comes from the glossary_delete string and is resolved
            // through the composer on every composition.
            IconComposables.icon(imageVector, StringResources.get(R.string.glossary_delete, composer), null, ThemeColors.tertiary, composer, 0, 4);
            return unit;
        }

        case 6:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.glossary_delete_q, composer), null, ThemeColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;

        case 7:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.glossary_import, composer), null, ThemeColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;

        case 8:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.glossary_format, composer), null, ThemeColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;

        case 9:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.glossary_entry, composer), null, ThemeColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;

        case 10:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.glossary_new, composer), null, ThemeColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;

        // After the skip test this kind returns without emitting anything, so it renders as empty
        // content.
        case 11:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            return unit;

        case 12:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.names_forget_all_q, composer), null, ThemeColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;

        case 13:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.names_forget_all_text, composer), null, ThemeColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return unit;

        case 14:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            ActionButtons.renderBlock(ActionButtons.trailingBlock, composer, 6);
            return unit;

        case 15: {
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            // The fill element from c_2 and the value 16, passed twice, go to g; the resulting
            // modifier is resolved for the row below.
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            float padding = 16;
            UiModifier modifier = androidx.compose.foundation.layout.a_2.g(fill, padding, padding);
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.footerRow, Alignments.footerAlignment, composer, 6);
            // Captured before the node is started; it is later compared against the next slot to
            // decide whether the hash needs writing.
            int compoundKeyHash = composer.compoundKeyHash;
            ComposeStateSlot slotTable = composer.slotTable();
            UiModifier resolve = ModifierHelpers.resolve(composer, modifier);
            NodeApplier constructor = ComposeNodeFactory.constructor;
            // Emit the row node, then apply its policy, state, key hash and modifier.
            composer.startNode();
            // A fresh node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(rowPolicy, composer, ComposeNodeFactory.setMeasurePolicy);
            ComposeHelpers.set(slotTable, composer, ComposeNodeFactory.setStateSlot);
            KeyHashSetter keyHashSetter = ComposeNodeFactory.setKeyHash;
            // The hash is written when inserting or when the stored slot differs from the captured
            // value, and left alone otherwise.
            if (composer.inserting || !Checks.areEqual(composer.nextSlot(), compoundKeyHash)) {
                BitUtils.createOrUpdate(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
            }
            ComposeHelpers.set(resolve, composer, ComposeNodeFactory.setModifier);
            LocalKey typographyKey = LocalTypography.local;
            TextStyling style = ((LocalValues) composer.consume(typographyKey)).secondary;
            long color = ThemeColors.tertiary;
            // Both footer texts share the tertiary colour and the secondary typography. The second
            // is the set_version string formatted with a fixed literal argument.
            TextComposables.text("appmaker", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
            TextComposables.text(StringResources.format(R.string.set_version, new Object[]{"1.21"}, composer), null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalValues) composer.consume(typographyKey)).secondary, composer, 0, 0, 65530);
            // Closes the row node opened by startNode, so both texts above become its children.
            composer.endGroup(true);
            return unit;
        }

        case 16:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.start_explain_title, composer), null, ThemeColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalValues) composer.consume(LocalTypography.local)).primary, composer, 0, 0, 65530);
            return unit;

        case 17:
            composer = (UiComposer) obj;
            intValue = ((Integer) obj2).intValue();
            if ((intValue & 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
            TextComposables.text(StringResources.get(R.string.start_explain_text, composer), null, ThemeColors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalValues) composer.consume(LocalTypography.local)).secondary, composer, 0, 0, 65530);
            return unit;

        // Like kinds 0 and 19, this ignores the incoming mask and passes a mask built from 1 to
        // its preview call.
        case 18:
            composer = (UiComposer) obj;
            ((Integer) obj2).intValue();
            ActionButtons.previewItem(ComposeHelpers.changedFlags(1), composer);
            return unit;

        case 19:
            composer = (UiComposer) obj;
            ((Integer) obj2).intValue();
            ActionButtons.previewScreen(ComposeHelpers.changedFlags(1), composer);
            return unit;

        // Joins element descriptions into a comma-separated string. An empty accumulator yields
        // just the element's toString, so folding A and then B from an empty string gives "A" and
        // then "A, B".
        case 20: {
            String str = (String) obj;
            ContextElement element = (ContextElement) obj2;
            Checks.checkParameter("acc", str);
            Checks.checkParameter("element", element);
            return str.length() == 0 ? element.toString() : str + ", " + element;
        }

        // Adds an element to a context while keeping any interceptor outermost. The element's key
        // is first removed from the accumulator, so an earlier element with the same key is
        // replaced.
        case 21: {
            ContextType contextType = (ContextType) obj;
            ContextElement contextElement = (ContextElement) obj2;
            ContextType combined = contextElement;
            Checks.checkParameter("acc", contextType);
            Checks.checkParameter("element", combined);
            ContextType minusKey = contextType.minusKey(contextElement.getKey());
            EmptyContext emptyContext = EmptyContext.instance;
            // If nothing else remains after removing the key, the element alone is the result.
            if (minusKey != emptyContext) {
                InterceptorKey interceptorKey = InterceptorKey.instance;
                InterceptorElement continuationInterceptor = (InterceptorElement) minusKey.get(interceptorKey);
                // Without an interceptor, the element is joined in front of the remaining context.
                if (continuationInterceptor == null) {
                    combined = new JoinedContext(contextElement, minusKey);
                } else {
                    ContextType minusKey2 = minusKey.minusKey(interceptorKey);
                    // With an interceptor, it is pulled out and rejoined around the rest. If only
                    // the interceptor remained, the result is interceptor plus element; otherwise
                    // it is interceptor around element around the remaining context.
                    if (minusKey2 == emptyContext) {
                        combined = new JoinedContext(continuationInterceptor, combined);
                    } else {
                        combined = new JoinedContext(continuationInterceptor, new JoinedContext(contextElement, minusKey2));
                    }
                }
            }
            return combined;
        }

        // Returns the boolean accumulator unchanged; the element is cast but never inspected.
        case 22:
            ((Boolean) obj).booleanValue();
            obj2 = (ContextElement) obj2;
            return obj;

        case 23:
            // Kinds 23 and 24 both combine the accumulator and element through ContextType.plus.
            return ((ContextType) obj).plus((ContextElement) obj2);

        case 24:
            return ((ContextType) obj).plus((ContextElement) obj2);

        case 25:
            // Counts elements regardless of type: folding three elements from 0 gives 3.
            intValue = ((Integer) obj).intValue();
            obj2 = (ContextElement) obj2;
            return Integer.valueOf(intValue + 1);

        // Non-marker elements leave the accumulator as it was. For a marker, an Integer
        // accumulator n yields the element itself when n is 0 and n+1 otherwise; a non-Integer
        // accumulator counts as 1 and yields 2. Tracing from 0 over three markers gives the first
        // marker, then 2, then 3.
        case 26: {
            ContextElement contextElement = (ContextElement) obj2;
            if (contextElement instanceof MarkerElement) {
                if (obj instanceof Integer) {
                    counted = (Integer) obj;
                    found = counted;
                }
                int count;
                if (found != null) {
                    count = counted;
                } else {
                    count = 1;
                }
                result = count == 0 ? contextElement : Integer.valueOf(count + 1);
            }
            return result;
        }

        // Keeps the first marker seen. A non-null accumulator is returned as is; otherwise the
        // element is returned if it is a marker, else null.
        case 27: {
            MarkerElement markerElement = (MarkerElement) obj;
            ContextElement contextElement = (ContextElement) obj2;
            if (markerElement != null) {
                found = markerElement;
            } else if (contextElement instanceof MarkerElement) {
                found = (MarkerElement) contextElement;
            }
            return found;
        }

        // Returns the Marker accumulator unchanged, whatever the element is.
        default:
            Marker marker = (Marker) obj;
            obj2 = (ContextElement) obj2;
            return marker;
        }
    }

    /**
     * The first argument is not stored; only kind selects behaviour.
     */
    public ScreenContentLambda(int unused, int kind) {
        this.kind = kind;
    }
}
