/*
 * Holds a text, checked through Intrinsics.e by name before storing, and a label that goes
 * unchecked.
 */
package app.translate2;

import v7.Intrinsics;

public final class TextEntry {
    public final String text;
    public final String label;

    public TextEntry(String str, String str2) {
        Intrinsics.e("text", str);
        this.text = str;
        this.label = str2;
    }
}
