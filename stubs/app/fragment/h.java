// Stand-in: Guava's RegularImmutableList under its R8 name (o = the empty list).
package app.fragment;

public class h extends di {
    public static final h o = new h(new Object[0]);
    private final Object[] items;

    h(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
