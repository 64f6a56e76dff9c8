// Stand-in: the listener source that CompositeListener wraps, under an invented name; it receives the results.
package app.core;

public interface ListenerSource extends EventListener {
}
