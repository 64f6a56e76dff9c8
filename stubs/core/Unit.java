// Stand-in: kotlin.Unit under an invented name; a typed singleton, since callers declare `Unit` variables.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
