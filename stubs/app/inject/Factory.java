// Stand-in: datatransport's dagger Factory under an invented name.
package app.inject;

public interface Factory extends app.providers.Provider {
}
