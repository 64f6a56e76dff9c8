// Stand-in: kotlin-reflect's NameResolver lookups (getName, getClassId) under an invented name.
package app.core;

public final class NameLookups {
    public static app.names.Name nameAt(app.metadata.NameResolver resolver, int index) {
        throw new UnsupportedOperationException("kotlin-reflect is not in the app");
    }

    public static app.names.ClassId classIdAt(app.metadata.NameResolver resolver, int index) {
        throw new UnsupportedOperationException("kotlin-reflect is not in the app");
    }
}
