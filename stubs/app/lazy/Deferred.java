// Stand-in: kotlin.Lazy of a Java resolver piece under an invented name.
package app.lazy;

public interface Deferred {
}
