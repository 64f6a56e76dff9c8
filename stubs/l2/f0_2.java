// Stand-in: androidx.compose.ui.text.input.TransformedText under its R8 name (its text and offset mapping).
package l2;

public final class f0_2 {
    public final Object text;
    public final text.OffsetMapping offsetMapping;

    public f0_2(Object text, text.OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
