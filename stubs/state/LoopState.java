// Stand-in: androidx.compose.runtime.Recomposer.State under an invented name.
package state;

public enum LoopState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
