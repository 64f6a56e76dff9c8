// Stand-in: kotlin.Unit under an invented name; a typed singleton, since callers declare `Unit` variables.
package f7;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }
}
