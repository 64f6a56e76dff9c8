// Stand-in: an R8-merged singleton class of the Compose runtime: the type of Composer.Empty, and k = the structural
// equality policy of mutableStateOf.
package m0;

public final class t0_2 implements app.compose.EmptyMarker {
    static final t0_2 EMPTY = new t0_2("Empty");
    public static final t0_2 k = new t0_2("structural");
    private final String name;

    private t0_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
