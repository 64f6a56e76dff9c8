// Stand-in: androidx.compose.runtime.snapshots.ObserverHandle: what registerApplyObserver gives, to stop observing.
package androidx.compose.runtime.snapshots;

public interface ObserverHandle {
    void dispose();
}
