/*
 * Holds two mutable static references, a shared store and a vector image. Both stay null until
 * something assigns them.
 */
package app.core;

import store.SharedStore;

public abstract class CachedRegistryHolder {
    public static SharedStore instance;
    public static vector.VectorImage registry;
}
