// Stand-in: kotlin-reflect's KotlinType under an invented name.
package app.types;

public interface KotlinType {
}
