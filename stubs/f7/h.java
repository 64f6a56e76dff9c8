// Stand-in: kotlin.Pair under its R8 name (kotlin.Pair is final); top of the Pair aliases, with both field namings (R8: f/g, first/second).
package f7;

public class h {
    public final Object f;
    public final Object g;
    public final Object first;
    public final Object second;

    public h(Object first, Object second) {
        this.f = this.first = first;
        this.g = this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && kotlin.jvm.internal.Intrinsics.areEqual(f, ((h) o).f)
                && kotlin.jvm.internal.Intrinsics.areEqual(g, ((h) o).g);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(f) * 31 + java.util.Objects.hashCode(g);
    }
}
