// Stand-in: kotlin-reflect's LazyJavaResolverContext under an invented name.
package app.javaresolve;

public class ResolverContext {
}
