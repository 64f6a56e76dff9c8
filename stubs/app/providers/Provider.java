// Stand-in: javax.inject.Provider under an invented name.
package app.providers;

public interface Provider {
    Object get();
}
