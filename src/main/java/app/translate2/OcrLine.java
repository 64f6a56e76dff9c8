/*
 * Holds one immutable text line with its box, confidence and word list, giving value equality over
 * all four fields and a withBox copy that changes the box while keeping the other data.
 */
package app.translate2;

import java.util.List;

// A recognized line of OCR text.
public final class OcrLine {

    public final String text;

    // Text bounding box.
    public final Box box;

    // Recognition confidence.
    public final float confidence;

    /**
     * Stored from the constructor as given; the three-argument constructor fills it with g7.x_2.f.
     */
    public final List words;

    public OcrLine(final String text, final Box box, final float confidence) {
        this(text, box, confidence, g7.x_2.f);
    }

    /**
     * Builds a new line with the given box; text, confidence and the same words list reference are
     * carried over.
     */
    public static OcrLine withBox(final OcrLine ocrLine, final Box box) {
        return new OcrLine(ocrLine.text, box, ocrLine.confidence, ocrLine.words);
    }

    public final OcrLine withBox(final Box box) {
        return withBox(this, box);
    }

    public final Box getBox() {
        return this.box;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OcrLine)) {
            return false;
        }
        final OcrLine ocrLine = (OcrLine)o;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        return v7.j_2.a(this.text, ocrLine.text) && v7.j_2.a(this.box, ocrLine.box) && Float.compare(this.confidence, ocrLine.confidence) == 0 && v7.j_2.a(this.words, ocrLine.words);
    }

    @Override
    public final int hashCode() {
        return this.words.hashCode() + m0.m_2.a(this.confidence, (this.box.hashCode() + this.text.hashCode() * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        return "OcrLine(text=" + this.text + ", box=" + this.box + ", confidence=" + this.confidence + ", words=" + this.words + ")";
    }

    public OcrLine(final String text, final Box box, final float confidence, final List words) {
        // text is passed to v7.j_2.e before it is stored; the other fields are stored as given.
        v7.j_2.e("text", text);
        this.text = text;
        this.box = box;
        this.confidence = confidence;
        this.words = words;
    }
}
