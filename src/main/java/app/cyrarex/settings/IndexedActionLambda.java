package app.cyrarex.settings;

import java.util.List;

/**
 * Variant 0 looks up the item at the given index and returns null;
 * other variants pass the argument on to every listener in the list.
 */
public final class IndexedActionLambda extends v7.l_2 implements u7.k_2 {
    public final int variant;
    public final List items;

    public IndexedActionLambda(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object F(Object arg) {
        switch (variant) {
            case 0:
                {
                    int index = ((Number) arg).intValue();
                    // The element is discarded. The call still throws for an index outside the
                    // list.
                    this.items.get(index);
                    return null;
                }
            default:
                {
                    List items = this.items;
                    // size is read once before the loop. Every element must be a u7.k_2, otherwise
                    // ClassCastException is thrown at that element.
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ((u7.k_2) items.get(i)).F(arg);
                    }
                    return f7.t_2.a;
                }
        }
    }
}
