// Stand-in: androidx.lifecycle.LifecycleObserver (a marker; LifecycleEventObserver is the kind that is told events).
package androidx.lifecycle;

public interface LifecycleObserver {
}
