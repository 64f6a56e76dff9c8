// Stand-in: androidx.compose.ui.geometry's Offset.isSpecified (on a packed Offset) under its R8 name.
package app.core;

public final class k9_2 {
    private k9_2() {
    }

    public static boolean b(long packed) {
        return (packed & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L;
    }
}
