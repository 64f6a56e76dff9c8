// Stand-in: kotlin.collections.ArraysKt under its R8 name (a = copyOfRangeToIndexCheck).
package app.core;

public final class yb {
    public static void a(int toIndex, int size) {
        kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
