// Stand-in: kotlin-metadata's KmVariance under an invented name.
package metadata;

public enum Variance {
    INVARIANT, IN, OUT
}
