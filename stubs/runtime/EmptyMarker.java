// Stand-in: the type of Composer.Empty under an invented name; R8 merged it with structuralEqualityPolicy (m0.t0_2.k).
package runtime;

public interface EmptyMarker extends m0.EmptyMarker {
    m0.t0_2 structuralPolicy = m0.t0_2.k;
    m0.t0_2 defaultPolicy = m0.t0_2.k;
}
