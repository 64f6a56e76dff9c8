// Stand-in: kotlin-reflect's TypedArrayValue under an invented name.
package app.constants;

public class TypedArrayValue {
    public final java.util.List value;
    public final app.types.KotlinType type;

    public TypedArrayValue(java.util.List value, app.types.KotlinType type) {
        this.value = value;
        this.type = type;
    }
}
