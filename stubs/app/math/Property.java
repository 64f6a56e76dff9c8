// Stand-in: kotlin.reflect.KProperty (invented alias, type only).
package app.math;

import kotlin.reflect.KProperty;

public interface Property<V> extends KProperty<V> {
}
