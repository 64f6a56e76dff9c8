// Stand-in: an R8-merged class of kotlin-reflect type helpers under its R8 name: k = isError, I = upperIfFlexible,
// f = KotlinTypeFactory.flexibleType; the app has no kotlin-reflect types, so only the plain cases are given.
package fa;

public final class c_2 {
    private c_2() {
    }

    public static boolean k(b1_2 type) {
        return false;
    }

    public static c0_2 I(b1_2 type) {
        return type instanceof s_2 ? ((s_2) type).h : (c0_2) type;
    }

    public static b1_2 f(c0_2 lower, c0_2 upper) {
        if (lower == upper) {
            return lower;
        }
        throw ga.g_2.none();
    }
}
