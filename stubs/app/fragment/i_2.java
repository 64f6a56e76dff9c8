// Stand-in: Guava's SingletonImmutableList under its R8 name.
package app.fragment;

public class i_2 extends di {
    private final Object item;

    public i_2(Object item) {
        this.item = java.util.Objects.requireNonNull(item);
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, 1);
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
