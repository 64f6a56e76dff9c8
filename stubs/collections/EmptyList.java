// Stand-in: kotlin.collections.EmptyList (invented alias); INSTANCE is the real EmptyList.INSTANCE.
package collections;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
