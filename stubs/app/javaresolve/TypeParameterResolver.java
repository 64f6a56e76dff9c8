// Stand-in: kotlin-reflect's TypeParameterResolver under an invented name.
package app.javaresolve;

public interface TypeParameterResolver {
}
