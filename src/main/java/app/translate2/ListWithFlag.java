package app.translate2;

import java.util.List;

public final class ListWithFlag {
    public final List items;
    public final boolean flag;
    public ListWithFlag(List items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }

    // LiteRtTranslator's name for the answer lines.
    public final List<String> getLines() {
        // This cast is unchecked, so a non-String item only fails where a line is read as a
        // String.
        return (List<String>) items;
    }

    // aiTranslateSuspend's name for the flag: the answer was cut off.
    public final boolean getCutOff() {
        return flag;
    }
}
