/*
 * An immutable value for a piece of placed text: its text and box, line count and height,
 * confidence, font size in pixels, pitch, a centered flag and an optional frame box. The
 * nine-argument constructor stores all of these. The mask constructor and the four-argument one
 * supply defaults for the trailing values. copy replaces only text and box and carries the rest,
 * frame included. Equality and hashing cover all nine fields.
 */
package app.translate2;

import m0.BitUtils;
import q.HashUtils;
import v7.Intrinsics;

public final class Segment {

    public final String text;

    public final Box box;

    public final int lineCount;

    public final int lineHeight;

    public final float confidence;

    public final int fontPx;

    public final int pitch;

    public final boolean centered;

    public final Box frame;

    // Bits of mask select default values for the trailing parameters; frame is always null.
    public Segment(String text, Box box, int lineCount, int lineHeight, float confidence, int fontPx, int pitch, boolean centered, int mask) {
        // Bit 16 sets confidence to 1.0, 32 sets fontPx to 0, 64 sets pitch to 0 and 128 sets
        // centered to false. Lower bits are ignored, so text, box, lineCount and lineHeight always
        // come from the arguments, and mask 240 applies all four defaults.
        this(text, box, lineCount, lineHeight, (mask & 16) != 0 ? 1.0f : confidence, (mask & 32) != 0 ? 0 : fontPx, (mask & 64) != 0 ? 0 : pitch, (mask & 128) != 0 ? false : centered, null);
    }

    public static Segment copy(Segment segment, String text, Box box, int mask) {
        // Mask bit 1 keeps the old text and bit 2 the old box, so mask 3 yields a Segment equal to
        // the original.
        String newText = (mask & 1) != 0 ? segment.text : text;
        Box newBox = (mask & 2) != 0 ? segment.box : box;
        int lineCount = segment.lineCount;
        int lineHeight = segment.lineHeight;
        float confidence = segment.confidence;
        int fontPx = segment.fontPx;
        int pitch = segment.pitch;
        boolean centered = segment.centered;
        Box frame = segment.frame;
        Intrinsics.e("text", newText);
        Intrinsics.e("box", newBox);
        return new Segment(newText, newBox, lineCount, lineHeight, confidence, fontPx, pitch, centered, frame);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Segment)) {
            return false;
        }
        Segment other = (Segment) object;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.box, other.box)) {
            return false;
        }
        if (this.lineCount != other.lineCount) {
            return false;
        }
        if (this.lineHeight != other.lineHeight) {
            return false;
        }
        // Uses Float.compare rather than ==, so two NaN confidences are equal and 0.0 differs from
        // -0.0.
        if (Float.compare(this.confidence, other.confidence) != 0) {
            return false;
        }
        if (this.fontPx != other.fontPx) {
            return false;
        }
        if (this.pitch != other.pitch) {
            return false;
        }
        if (this.centered != other.centered) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frame, other.frame)) {
            return false;
        }
        return true;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        Box frame = this.frame;
        int hashCode = HashUtils.mixInt(this.fontPx, BitUtils.mixFloat(this.confidence, HashUtils.mixInt(this.lineHeight, HashUtils.mixInt(this.lineCount, (this.box.hashCode() + this.text.hashCode() * 31) * 31, 31), 31), 31), 31);
        // A null frame adds 0, in line with equals treating two null frames as equal.
        return BitUtils.mixBoolean(HashUtils.mixInt(this.pitch, hashCode, 31), 31, this.centered) + (frame == null ? 0 : frame.hashCode());
    }

    @Override
    public final String toString() {
        return "Segment(text=" + this.text + ", box=" + this.box + ", lineCount=" + this.lineCount + ", lineHeight=" + this.lineHeight + ", confidence=" + this.confidence + ", fontPx=" + this.fontPx + ", pitch=" + this.pitch + ", centered=" + this.centered + ", frame=" + this.frame + ")";
    }

    /** One line of text with the defaults of the mask form (CyraRexTask's test translation). */
    public Segment(String text, Box box, int lineCount, int lineHeight) {
        // Passes the default values directly with mask 0, which gives the same result as the mask
        // form with those bits set.
        this(text, box, lineCount, lineHeight, 1.0f, 0, 0, false, 0);
    }

    public Segment(String text, Box box, int lineCount, int lineHeight, float confidence, int fontPx, int pitch, boolean centered, Box frame) {
        Intrinsics.e("box", box);
        this.text = text;
        this.box = box;
        this.lineCount = lineCount;
        this.lineHeight = lineHeight;
        this.confidence = confidence;
        this.fontPx = fontPx;
        this.pitch = pitch;
        this.centered = centered;
        this.frame = frame;
    }
}
