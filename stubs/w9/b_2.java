// Stand-in: kotlin-reflect's JvmClassName under its R8 name (a = internal name; static a = the @NotNull report).
package w9;

public final class b_2 {
    public String a;

    public static void a(int index) {
        throw new IllegalStateException("@NotNull method JvmClassName must not return null (" + index + ")");
    }
}
