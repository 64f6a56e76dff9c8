// Stand-in: kotlin.Unit under an invented name; a typed singleton, since callers declare `UnitValue` variables.
package lang;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    private UnitValue() {
    }
}
