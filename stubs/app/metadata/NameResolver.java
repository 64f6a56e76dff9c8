// Stand-in: kotlin-reflect's NameResolver under an invented name.
package app.metadata;

public interface NameResolver {
}
