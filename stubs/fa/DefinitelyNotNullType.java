// Stand-in: kotlin-reflect's DefinitelyNotNullType under an invented name (g = original).
package fa;

public abstract class DefinitelyNotNullType extends c0_2 {
    public c0_2 g;
}
