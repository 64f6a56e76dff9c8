// Stand-in: a value a semantics block writes (its receiver lambda's captured value) under an invented name.
package semantics;

public final class SemanticsValue {
    public final Object value;

    public SemanticsValue(Object value) {
        this.value = value;
    }
}
