package app.translate2;

import java.util.List;

import v7.Intrinsics;

public final class RecognizedLines {

    public final List lines;

    public final Object items;

    public RecognizedLines(List lines, List items) {
        Intrinsics.checkNotNullParameter("lines", lines);
        this.lines = lines;
        this.items = items;
    }

    public final List getLines() {
        return this.lines;
    }

    public final List getItems() {
        return (List) this.items;
    }
}
