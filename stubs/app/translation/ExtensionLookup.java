// Stand-in: kotlin-metadata's singleOfType(extensions, type) under an invented name: the one extension of that type.
package app.translation;

import java.util.List;

public final class ExtensionLookup {
    public static Object find(List extensions, v8.d_2 type) {
        Object found = null;
        for (Object extension : extensions) {
            if (type.a.isInstance(extension)) {
                if (found != null) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                found = extension;
            }
        }
        if (found == null) {
            throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return found;
    }
}
