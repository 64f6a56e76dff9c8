// Stand-in: an R8-merged Compose foundation callback interface under its R8 name (C = a two-argument call,
// K = a one-argument call).
package v0;

public interface n_2 {
    Object C(b_2 scope, Object value);

    Object K(Object value);
}
