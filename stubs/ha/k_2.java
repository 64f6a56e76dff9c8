// Stand-in: kotlin-reflect's ErrorTypeKind under its R8 name (only the kind used here).
package ha;

public enum k_2 {
    INTERSECTION_OF_ERROR_TYPES
}
