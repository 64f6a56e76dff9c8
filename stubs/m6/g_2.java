// Stand-in: ML Kit's MlKitContext under its R8 name (a() = getInstance, a = its component runtime).
package m6;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();
    public final Object a = new Object();

    public static g_2 a() {
        return INSTANCE;
    }
}
