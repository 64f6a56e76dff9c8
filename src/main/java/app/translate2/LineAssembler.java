/*
 * Seeds a running text line from its first OcrLine, taking text, box, confidence and horizontal
 * extents from that line with a line count of one. Every field except pieces, top and text can be
 * reassigned, and top stays at the first line's top edge.
 */
package app.translate2;

import v7.Intrinsics;

import java.util.ArrayList;

public final class LineAssembler {

    public final ArrayList pieces;

    public final int top;

    public int minLeft;

    public int maxLeft;

    public int maxDoubledCenter;

    public int lineCount;

    public int lineHeight;

    public OcrLine first;

    public int maxWidth;

    public Box box;

    public float confidence;

    public final StringBuilder text;

    public int minDoubledCenter;

    public LineAssembler(OcrLine ocrLine, int minWidth) {
        Intrinsics.e("first", ocrLine);
        String rawText = ocrLine.text;
        StringBuilder stringBuilder = new StringBuilder(sa.i_2.N(rawText).toString());
        this.text = stringBuilder;
        this.box = ocrLine.box;
        this.lineCount = 1;
        this.lineHeight = this.box.getHeight();
        this.first = ocrLine;
        // Never below minWidth, so width 40 with minWidth 60 gives 60.
        this.maxWidth = Math.max(this.box.getWidth(), minWidth);
        this.confidence = ocrLine.confidence;
        this.pieces = g7.r_2.a(new Float[]{Float.valueOf(OcrTextUtils.charWidthScale(this.box.getHeight(), rawText))});
        this.top = this.box.top;
        this.minLeft = this.box.left;
        this.maxLeft = this.box.left;
        // Stores left plus right, which is twice the center, to stay in integers: edges 10 and 31
        // give 41, a center of 20.5.
        this.minDoubledCenter = this.box.left + this.box.right;
        this.maxDoubledCenter = this.minDoubledCenter;
    }
}
