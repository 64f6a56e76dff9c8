// Stand-in: ML Kit's LazyInstanceMap (one instance per key, made on first ask) under its app.core name; the app only asks it for Firelog loggers.
package app.core;

import java.util.HashMap;

public final class InstanceCache {
    private final HashMap<Object, Object> instances = new HashMap<>();

    public InstanceCache(int kind) {
    }

    public synchronized Object get(Object key) {
        return instances.computeIfAbsent(key, k -> new firelog.FirelogLogger());
    }
}
