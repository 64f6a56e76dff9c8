/*
 * Snapshots the settings of a PrecomputedText.Params into a value with equality: the text paint,
 * text direction, break strategy and hyphenation frequency. equals compares the two int fields
 * first, then the paint's text-affecting attributes rather than the paint object, then typeface
 * and direction. hashCode and toString read paint attributes at call time.
 */
package g3;

import android.graphics.Paint;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class a_2 {
    public final TextPaint a;
    public final TextDirectionHeuristic b;
    public final int c;
    public final int d;

    /**
     * The Params object itself is not kept; its four values are read once here.
     */
    public a_2(PrecomputedText.Params params) {
        this.a = params.getTextPaint();
        this.b = params.getTextDirection();
        this.c = params.getBreakStrategy();
        this.d = params.getHyphenationFrequency();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) obj;
        if (this.c != other.c) {
            return false;
        }
        if (this.d != other.d) {
            return false;
        }
        TextPaint paint1 = this.a;
        float textSize1 = paint1.getTextSize();
        TextPaint paint2 = other.a;
        // Two distinct TextPaint objects with the same size, scale, skew, letter spacing, font
        // features, flags and locales pass this check. TextUtils.equals treats two null feature
        // strings as equal.
        if (textSize1 != paint2.getTextSize() || paint1.getTextScaleX() != paint2.getTextScaleX() || paint1.getTextSkewX() != paint2.getTextSkewX() || paint1.getLetterSpacing() != paint2.getLetterSpacing() || !TextUtils.equals(paint1.getFontFeatureSettings(), paint2.getFontFeatureSettings()) || paint1.getFlags() != paint2.getFlags() || !paint1.getTextLocales().equals(paint2.getTextLocales())) {
            return false;
        }
        // Two null typefaces count as equal; a null on only one side does not.
        if (paint1.getTypeface() == null) {
            if (paint2.getTypeface() != null) {
                return false;
            }
        } else if (!paint1.getTypeface().equals(paint2.getTypeface())) {
            return false;
        }
        // Text direction is compared by reference.
        return this.b == other.b;
    }

    public final int hashCode() {
        TextPaint paint = this.a;
        return Objects.hash(Float.valueOf(paint.getTextSize()), Float.valueOf(paint.getTextScaleX()), Float.valueOf(paint.getTextSkewX()), Float.valueOf(paint.getLetterSpacing()), Integer.valueOf(paint.getFlags()), paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(), this.b, Integer.valueOf(this.c), Integer.valueOf(this.d));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        TextPaint paint = this.a;
        sb.append("{");
        sb.append("textSize=" + paint.getTextSize());
        sb.append(", textScaleX=" + paint.getTextScaleX());
        sb.append(", textSkewX=" + paint.getTextSkewX());
        sb.append(", letterSpacing=" + paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        sb.append(", textLocale=" + paint.getTextLocales());
        sb.append(", typeface=" + paint.getTypeface());
        sb.append(", variationSettings=" + paint.getFontVariationSettings());
        sb.append(", textDir=" + this.b);
        sb.append(", breakStrategy=" + this.c);
        sb.append(", hyphenationFrequency=" + this.d);
        sb.append("}");
        return sb.toString();
    }
}
