// Stand-in: kotlin-reflect's a declaration scope (containment is checked by equals) under an invented name.
package app.descriptors;

public interface Scope {
}
