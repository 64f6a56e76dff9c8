// Stand-in: kotlin-reflect's JvmBuiltInsCustomizer.JDKMemberStatus under its R8 name (the verdicts on a JDK member).
package j8;

public enum n_2 {
    HIDDEN,
    VISIBLE,
    DEPRECATED_LIST_METHODS,
    DROP,
    NOT_CONSIDERED
}
