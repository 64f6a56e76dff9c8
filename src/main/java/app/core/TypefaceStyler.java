/*
 * Returns typeface unchanged unless it is a Typeface needing a weight or style change. In that
 * case b0_2.a.a builds the adjusted result.
 */
package app.core;

import android.graphics.Typeface;
import k2.b0_2;
import k2.s_2;
import k2.y_2;
import v7.j_2;

public abstract class TypefaceStyler {
    public static final Object applyVariation(int style, Object typeface, y_2 fontQuery, s_2 fontWeight, int fontStyle) {
        if (!(typeface instanceof Typeface)) return typeface;
        
        int dynamicWeight = 0;
        // For style 1 or 2, a requested weight unlike fontQuery.b, at or above s_2.i, over a query
        // weight below s_2.i sets the flag.
        if ((style == 1 || style == 2) && !j_2.a(fontQuery.b, fontWeight)) {
            s_2 boldWeight = s_2.i;
            dynamicWeight = fontWeight.a(boldWeight) >= 0 && j_2.f(fontQuery.b.f, boldWeight.f) < 0 ? 1 : 0;
        }
        
        int dynamicStyle = 0;
        // For style 1 or 3, any non-zero fontStyle sets the style flag.
        if (style == 1 || style == 3) {
            fontQuery.getClass();
            dynamicStyle = fontStyle != 0 ? 1 : 0;
        }
        
        if (dynamicStyle == 0 && dynamicWeight == 0) return typeface;
        
        // The requested weight is used only when the weight flag is set, else the query's; italic
        // is passed only for fontStyle 1.
        int weight = dynamicWeight != 0 ? fontWeight.f : fontQuery.b.f;
        return b0_2.a.a((Typeface) typeface, weight, dynamicStyle != 0 && fontStyle == 1);
    }
}
