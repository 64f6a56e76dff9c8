// Stand-in: kotlin-reflect's type-parameter owner (a class or callable declaration) under an invented name.
package reflection;

public interface DeclarationContainer {
}
