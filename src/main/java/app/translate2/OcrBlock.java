/*
 * Value type for one OCR block: an ArrayList of its lines. Equality, hashing and toString all come
 * from that list.
 */
package app.translate2;

import java.util.ArrayList;

public final class OcrBlock {
    public final ArrayList lines;

    public OcrBlock(ArrayList lines) {
        this.lines = lines;
    }

    /**
     * Copies any List into a new ArrayList before it is stored.
     */
    public OcrBlock(java.util.List lines) {
        this(new ArrayList(lines));
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the other object is an OcrBlock whose line list is equal, element by element.
        if (this != other) {
            return other instanceof OcrBlock && this.lines.equals(((OcrBlock) other).lines);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.lines.hashCode();
    }

    @Override
    public final String toString() {
        return "OcrBlock(lines=" + this.lines + ")";
    }
}
