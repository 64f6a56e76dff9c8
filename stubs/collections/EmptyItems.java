// Stand-in: kotlin.collections.EmptyList (invented alias); both fields hold the real EmptyList.INSTANCE.
package collections;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
    public static final List instance = INSTANCE;

    private EmptyItems() {
    }
}
