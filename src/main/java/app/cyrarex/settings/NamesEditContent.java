/*
 * Renders one of two small pieces of a language-names entry, chosen by the mode captured with the
 * LanguageInfo item. Mode 0 shows a filled edit icon whose content description is a string
 * resource formatted with the item's display name. Every other mode shows the item's code as text,
 * in the secondary colour with the primary typography. The icon's vector is built on first use and
 * kept in CachedRegistryHolder.registry, so later instances and recompositions reuse it instead of
 * rebuilding the path.
 */
package app.cyrarex.settings;

import app.cyrarex.R;

import app.translate2.LanguageInfo;

import app.core.CachedRegistryHolder;

import base.Unit;

import functions.Function2;

import graphics.FontSpec;
import graphics.SolidPaint;

import java.util.ArrayList;

import material.IconComposables;
import material.LocalTypography;
import material.LocalValues;
import material.TextComposables;

import paths.VectorPath;

import resources.StringResources;

import runtime.UiComposer;

import vector.ColorFilters;
import vector.ImageVectorBuilder;
import vector.PathStep;
import vector.VectorImage;

/**
 * Composable lambdas for a names entry: mode 0 draws the edit icon, any other mode the entry's code.
 */
public final class NamesEditContent implements u7.n_2 {
    /**
     * 0 selects the icon branch; any other value, including negatives, selects the code text.
     */
    public final int mode;

    /**
     * Supplies displayName, used in the icon's content description, and code, used as the
     * displayed text.
     */
    public final LanguageInfo item;

    public NamesEditContent(LanguageInfo item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // can skip, the whole group is skipped and nothing is emitted. Otherwise the icon
                // is drawn even if the flags say nothing changed.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // A null registry means no icon has been built yet. The first composition builds
                // and stores it, and later calls bypass this branch.
                VectorImage imageVector = CachedRegistryHolder.registry;
                if (imageVector == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, false, 96);
                    int tint = ColorFilters.tint;
                    SolidPaint solidColor = new SolidPaint(FontSpec.defaultColor);
                    VectorPath pathBuilder = new VectorPath(2, (byte) 0);
                    pathBuilder.moveTo(3.0f, 17.25f);
                    // This step is appended directly to the builder's node list, the same list
                    // later handed to addPath, so it sits between the initial move and the
                    // relative horizontal line.
                    PathStep pathNode = new PathStep(21.0f);
                    ArrayList arrayList = pathBuilder.nodes;
                    arrayList.add(pathNode);
                    pathBuilder.horizontalLineToRelative(3.75f);
                    pathBuilder.lineTo(17.81f, 9.94f);
                    pathBuilder.lineToRelative(-3.75f, -3.75f);
                    pathBuilder.lineTo(3.0f, 17.25f);
                    pathBuilder.close();
                    pathBuilder.moveTo(20.71f, 7.04f);
                    pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder.lineToRelative(-2.34f, -2.34f);
                    pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder.lineToRelative(-1.83f, 1.83f);
                    pathBuilder.lineToRelative(3.75f, 3.75f);
                    pathBuilder.lineToRelative(1.83f, -1.83f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath$default(imageVectorBuilder, arrayList, solidColor, null, 1.0f, 0, 2, 14336);
                    imageVector = imageVectorBuilder.build();
                    // The icon is stored only after build returns, so an exception while building
                    // leaves the cache null and the next call builds again.
                    CachedRegistryHolder.registry = imageVector;
                }
                IconComposables.icon(imageVector, StringResources.format(R.string.names_edit_cd, new Object[]{item.displayName}, composer), null, ThemeColors.tertiary, composer, 0, 4);
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TextComposables.text(item.code, null, ThemeColors.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalValues) composer.consume(LocalTypography.local)).primary, composer, 0, 0, 65530);
                return unit;
            }
        }
    }
}
