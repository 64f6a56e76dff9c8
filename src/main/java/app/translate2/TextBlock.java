/*
 * Immutable text region holding its box, an optional enclosing frame, a score and an optional
 * multi-column flag. When the flag is absent, the column layout is inferred from the box's shape.
 */
package app.translate2;

import v7.Intrinsics;

public final class TextBlock {
    public final Box text;
    public final Box frame;
    public final float score;
    public final Boolean columns;

    public TextBlock(Box text, Box frame, float score, Boolean columns) {
        // text is the only argument checked for null. frame and columns may stay null, and equals
        // and hashCode both handle that.
        Intrinsics.checkNotNullParameter("text", text);
        this.text = text;
        this.frame = frame;
        this.score = score;
        this.columns = columns;
    }

    // Without an explicit flag, a box clearly taller than wide counts as multi-column
    public final boolean isMultiColumn() {
        Boolean bool = this.columns;
        // For example, a box 100 wide and 131 tall counts as multi-column, but one 130 tall does
        // not, because 1.3 × 100 is 130 and the test is strictly greater.
        return bool != null ? bool.booleanValue() : this.text.height() > this.text.width() * 1.3f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextBlock)) {
            return false;
        }
        TextBlock textBlock = (TextBlock) obj;
        // Float.compare treats NaN scores as equal and separates 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return Intrinsics.areEqual(this.text, textBlock.text) && Intrinsics.areEqual(this.frame, textBlock.frame) && Float.compare(this.score, textBlock.score) == 0 && Intrinsics.areEqual(this.columns, textBlock.columns);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        Box box = this.frame;
        int m = (Float.hashCode(this.score) + (hashCode + (box == null ? 0 : box.hashCode())) * 31) * 31;
        Boolean bool = this.columns;
        return m + (bool != null ? bool.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TextBlock(text=" + this.text + ", frame=" + this.frame + ", score=" + this.score + ", columns=" + this.columns + ")";
    }

    public final Box getBox() {
        return this.text;
    }

    /**
     * Recomputed on every call; no result is cached.
     */
    public final boolean getMultiColumn() {
        return isMultiColumn();
    }
}
