// Stand-in: androidx.compose.runtime.Recomposer's fields under an invented name (its lock, effect job, state, close
// cause). The stand-in's Composition recomposes by itself; these hold what the Compose pieces read and write.
package state;

public class RecomposeLoop {
    public static final flow.StateFlowBox<Object> sharedState = new flow.StateFlowBox<>(null);
    public final Object lock = new Object();
    public concurrent.WorkJob job;
    public final flow.StateFlowBox<LoopState> stateFlow = new flow.StateFlowBox<>(LoopState.Inactive);
    public Object workContinuation;
    public Throwable closeCause;
}
