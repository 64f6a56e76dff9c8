package app.cyrarex.settings;

import java.util.ArrayList;

// Collects the composable rows of a settings group.
public final class ContentGroup implements Decoder {
    /**
     * Untyped list: add and addItem both append in call order, with no type or duplicate check.
     */
    public final ArrayList items = new ArrayList<>();

    public final void add(u0.a_2 item) {
        this.items.add(item);
    }

    public final void addItem(Object item) {
        this.items.add(item);
    }
}
