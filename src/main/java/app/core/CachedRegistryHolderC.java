/*
 * Holds one mutable static reference to a shared store. It stays null until something assigns it.
 */
package app.core;

import store.SharedStore;

public abstract class CachedRegistryHolderC {
    public static SharedStore instance;
}
