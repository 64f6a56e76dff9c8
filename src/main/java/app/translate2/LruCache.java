/*
 * LinkedHashMap whose kind fixes both a size cap and the key and value types it accepts. When
 * accessOrder is true, each successful get moves an entry to the newest end, and removeEldestEntry
 * then drops the least recently used entry. Otherwise entries leave in insertion order. The
 * overridden lookups and removals check the argument types first. They answer false, null or the
 * default for a key of the wrong type, including null, rather than querying the map.
 */
package app.translate2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.cyrarex.pipeline.TextBatch;
import app.cyrarex.pipeline.TimedPatch;

public final class LruCache extends LinkedHashMap {
    /**
     * Selects the types: 0 and 1 map String to String, 2 maps String to f7.h, 3 maps Long to
     * TimedPatch, 4 maps Long to f7.h, and any other value maps String to TextBatch.
     */
    public final int kind;

    /**
     * accessOrder true gives least-recently-used eviction; false evicts the oldest insertion
     * instead.
     */
    public LruCache(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    // Each kind caps the cache at its own size
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after each insertion, and true drops the single eldest entry.
        // With kind 3, adding a 49th entry makes size() 49 > 48, so one entry goes and 48 remain.
        switch (this.kind) {
            case 0:
                return size() > 200;
            case 1:
                return size() > 4000;
            case 2:
                return size() > 3000;
            case 3:
                return size() > 48;
            case 4:
                return size() > 96;
            default:
                // Kinds outside 0 to 4 share the cap of 48 used by kind 3.
                return size() > 48;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // Kinds 3 and 4 use Long keys and all others use String keys. A null key fails instanceof
        // and returns false even if a null key was stored through put.
        switch (this.kind) {
            case 3:
                if (key instanceof Long) {
                    return super.containsKey((Long) key);
                }
                return false;
            case 4:
                if (key instanceof Long) {
                    return super.containsKey((Long) key);
                }
                return false;
            default:
                if (key instanceof String) {
                    return super.containsKey((String) key);
                }
                return false;
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        // Each branch checks the value against its kind's value type first. A match then scans the
        // entries through the superclass.
        switch (this.kind) {
            case 0:
                if (value instanceof String) {
                    return super.containsValue((String) value);
                }
                return false;
            case 1:
                if (value instanceof String) {
                    return super.containsValue((String) value);
                }
                return false;
            case 2:
                if (value instanceof f7.h) {
                    return super.containsValue((f7.h) value);
                }
                return false;
            case 3:
                if (value instanceof TimedPatch) {
                    return super.containsValue((TimedPatch) value);
                }
                return false;
            case 4:
                if (value instanceof f7.h) {
                    return super.containsValue((f7.h) value);
                }
                return false;
            default:
                if (value instanceof TextBatch) {
                    return super.containsValue((TextBatch) value);
                }
                return false;
        }
    }

    @Override
    public final Object get(Object key) {
        // When accessOrder is true, a hit also moves the entry to the newest end, while a
        // wrong-type key returns null and leaves the order as it was. put is not overridden, so a
        // stored value of another type makes the cast here throw ClassCastException.
        switch (this.kind) {
            case 0:
                if (key instanceof String) {
                    return (String) super.get((String) key);
                }
                return null;
            case 1:
                if (key instanceof String) {
                    return (String) super.get((String) key);
                }
                return null;
            case 2:
                if (key instanceof String) {
                    return (f7.h) super.get((String) key);
                }
                return null;
            case 3:
                if (key instanceof Long) {
                    return (TimedPatch) super.get((Long) key);
                }
                return null;
            case 4:
                if (key instanceof Long) {
                    return (f7.h) super.get((Long) key);
                }
                return null;
            default:
                if (key instanceof String) {
                    return (TextBatch) super.get((String) key);
                }
                return null;
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A wrong-type key returns defaultValue unchecked. With a right-type key, defaultValue is
        // cast to the kind's value type, so a default of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                if (key instanceof String) {
                    return (String) super.getOrDefault((String) key, (String) defaultValue);
                }
                return defaultValue;
            case 1:
                if (key instanceof String) {
                    return (String) super.getOrDefault((String) key, (String) defaultValue);
                }
                return defaultValue;
            case 2:
                if (key instanceof String) {
                    return (f7.h) super.getOrDefault((String) key, (f7.h) defaultValue);
                }
                return defaultValue;
            case 3:
                if (key instanceof Long) {
                    return (TimedPatch) super.getOrDefault((Long) key, (TimedPatch) defaultValue);
                }
                return defaultValue;
            case 4:
                if (key instanceof Long) {
                    return (f7.h) super.getOrDefault((Long) key, (f7.h) defaultValue);
                }
                return defaultValue;
            default:
                if (key instanceof String) {
                    return (TextBatch) super.getOrDefault((String) key, (TextBatch) defaultValue);
                }
                return defaultValue;
        }
    }

    @Override
    public final Object remove(Object key) {
        // Returns the removed value, or null when the key is absent or has the wrong type for this
        // kind.
        switch (this.kind) {
            case 0:
                if (key instanceof String) {
                    return (String) super.remove((String) key);
                }
                return null;
            case 1:
                if (key instanceof String) {
                    return (String) super.remove((String) key);
                }
                return null;
            case 2:
                if (key instanceof String) {
                    return (f7.h) super.remove((String) key);
                }
                return null;
            case 3:
                if (key instanceof Long) {
                    return (TimedPatch) super.remove((Long) key);
                }
                return null;
            case 4:
                if (key instanceof Long) {
                    return (f7.h) super.remove((Long) key);
                }
                return null;
            default:
                if (key instanceof String) {
                    return (TextBatch) super.remove((String) key);
                }
                return null;
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Both key and value must have the kind's types. Otherwise this returns false and nothing
        // is removed.
        switch (this.kind) {
            case 0:
                if ((key instanceof String) && (value instanceof String)) {
                    return super.remove((String) key, (String) value);
                }
                return false;
            case 1:
                if ((key instanceof String) && (value instanceof String)) {
                    return super.remove((String) key, (String) value);
                }
                return false;
            case 2:
                if ((key instanceof String) && (value instanceof f7.h)) {
                    return super.remove((String) key, (f7.h) value);
                }
                return false;
            case 3:
                if ((key instanceof Long) && (value instanceof TimedPatch)) {
                    return super.remove((Long) key, (TimedPatch) value);
                }
                return false;
            case 4:
                if ((key instanceof Long) && (value instanceof f7.h)) {
                    return super.remove((Long) key, (f7.h) value);
                }
                return false;
            default:
                if ((key instanceof String) && (value instanceof TextBatch)) {
                    return super.remove((String) key, (TextBatch) value);
                }
                return false;
        }
    }
}
