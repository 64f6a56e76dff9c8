// Stand-in: an R8-merged Kotlin object of unknown identity (the app only null-checks INSTANCE).
package collections;

public final class EmptyEntries {
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    private EmptyEntries() {
    }
}
