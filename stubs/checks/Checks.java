// Stand-in: kotlin.jvm.internal.Intrinsics under an invented name.
package checks;

public class Checks extends NullChecks {
    public static void throwUninitialized(String property) {
        i(property);
    }
}
