/*
 * Groups seven display and recognition settings into one immutable value. Equality and hashing
 * cover every field, so two Knobs built from the same values are interchangeable. A changed set is
 * derived through copy, where a bit mask chooses which fields carry over from the old instance
 * instead of coming from the arguments.
 */
package app.translate2;

import a9.StringFormatter;
import m0.BitUtils;
import q.HashUtils;
import v7.Intrinsics;

public final class Knobs {

    public final int thresholdPct;

    public final int blockRead;

    public final String engine;

    public final int fontPct;

    public final boolean fill;

    public final int bgStyle;

    public final String font;

    public Knobs(int thresholdPct, int blockRead, String engine, int fontPct, boolean fill, int bgStyle, String font) {
        this.thresholdPct = thresholdPct;
        this.blockRead = blockRead;
        this.engine = engine;
        this.fontPct = fontPct;
        this.fill = fill;
        this.bgStyle = bgStyle;
        this.font = font;
    }

    // Each set bit of mask keeps the value of knobs instead of the given argument.
    public static Knobs copy(Knobs knobs, int thresholdPct, int blockRead, String engine, int fontPct, boolean fill, int bgStyle, String font, int mask) {
        // Bit 1 keeps thresholdPct, 2 blockRead, 4 engine, 8 fontPct, 16 fill, 32 bgStyle and 64
        // font. With mask 127 every field comes from knobs and the arguments are ignored, with
        // mask 0 every field comes from the arguments, and mask 9 keeps only thresholdPct and
        // fontPct.
        int newThresholdPct = (mask & 1) != 0 ? knobs.thresholdPct : thresholdPct;
        int newBlockRead = (mask & 2) != 0 ? knobs.blockRead : blockRead;
        String newEngine = (mask & 4) != 0 ? knobs.engine : engine;
        int newFontPct = (mask & 8) != 0 ? knobs.fontPct : fontPct;
        boolean newFill = (mask & 16) != 0 ? knobs.fill : fill;
        int newBgStyle = (mask & 32) != 0 ? knobs.bgStyle : bgStyle;
        String newFont = (mask & 64) != 0 ? knobs.font : font;
        Intrinsics.e("font", newFont);
        return new Knobs(newThresholdPct, newBlockRead, newEngine, newFontPct, newFill, newBgStyle, newFont);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Knobs)) {
            return false;
        }
        Knobs other = (Knobs) object;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (this.thresholdPct != other.thresholdPct) {
            return false;
        }
        if (this.blockRead != other.blockRead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.engine, other.engine)) {
            return false;
        }
        if (this.fontPct != other.fontPct) {
            return false;
        }
        if (this.fill != other.fill) {
            return false;
        }
        if (this.bgStyle != other.bgStyle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, other.font)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31, using the same fields
        // equals checks, so equal Knobs hash alike.
        int hashCode = StringFormatter.mixString(this.engine, HashUtils.mixInt(this.blockRead, Integer.hashCode(this.thresholdPct) * 31, 31), 31);
        int fontPct = HashUtils.mixInt(this.bgStyle, BitUtils.mixBoolean(HashUtils.mixInt(this.fontPct, hashCode, 31), 31, this.fill), 31);
        return this.font.hashCode() + fontPct;
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order, inside Knobs(...).
        StringBuilder stringBuilder = new StringBuilder("Knobs(thresholdPct=").append(this.thresholdPct).append(", blockRead=").append(this.blockRead).append(", engine=");
        stringBuilder.append(this.engine);
        stringBuilder.append(", fontPct=");
        stringBuilder.append(this.fontPct);
        stringBuilder.append(", fill=");
        stringBuilder.append(this.fill);
        stringBuilder.append(", bgStyle=");
        stringBuilder.append(this.bgStyle);
        stringBuilder.append(", font=");
        return stringBuilder.append(this.font).append(")").toString();
    }
}
