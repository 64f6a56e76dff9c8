/*
 * Returns the provider's name when it does not match the declaration, and null otherwise.
 */
package app.core;

import decl.Declaration;
import resolve.NameProvider;

public abstract class NullableStringResolver {
    public static String resolve(NameProvider provider, Declaration declaration) {
        if (!provider.matches(declaration)) {
            return provider.name();
        }
        return null;
    }
}
