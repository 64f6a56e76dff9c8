// Stand-in: an R8-merged singleton class of the Compose runtime: the type of Composer.Empty, and k = the structural
// equality policy of mutableStateOf.
package m0;

public final class t0_2 {
    static final t0_2 EMPTY = new t0_2();
    public static final Object k = "structural";

    private t0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
