// Stand-in: datatransport's BackendRegistry under an invented name.
package app.backends;

public interface BackendRegistry {
}
