package app.cyrarex.pipeline;

import java.util.ArrayList;

import app.translate2.ListPair;

/**
 * Pairs lines with their source. Both are stored as passed, without copying.
 */
public final class TextBatch {
    public final ArrayList lines;
    public final ListPair source;

    public TextBatch(ListPair source, ArrayList lines) {
        this.source = source;
        this.lines = lines;
    }
}
