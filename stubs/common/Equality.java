// Stand-in: kotlin.jvm.internal.Intrinsics.areEqual under an invented name.
package common;

public final class Equality {
    private Equality() {
    }

    public static boolean same(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
