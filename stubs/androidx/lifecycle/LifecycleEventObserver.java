// Stand-in: androidx.lifecycle.LifecycleEventObserver: an observer told each event of its lifecycle.
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
