package app.cyrarex.pipeline;

import java.util.ArrayList;

public final class KeyedItems {
    public final ArrayList items;
    public final String key;

    /**
     * The items list is stored as passed, not copied, so later changes by the caller show through.
     */
    public KeyedItems(String key, ArrayList items) {
        v7.j_2.e("key", key);
        this.key = key;
        this.items = items;
    }

    public final String getKey() {
        return this.key;
    }
}
