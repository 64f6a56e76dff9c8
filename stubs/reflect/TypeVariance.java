// Stand-in: kotlin.reflect.KVariance under an invented name (the real enum is final).
package reflect;

public enum TypeVariance {
    INVARIANT, IN, OUT
}
