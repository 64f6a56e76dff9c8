package app.cyrarex.settings;

import java.util.ArrayList;

// Collects the composable rows of a settings group.
public final class ContentGroup {
    public final ArrayList items = new ArrayList<>();

    public final void add(u0.a_2 item) {
        this.items.add(item);
    }
}
