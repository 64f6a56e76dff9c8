// Stand-in: androidx.compose.runtime.Recomposer under an invented name: its runner job, its known compositions, the
// running recomposers, and deriveState (Inactive with no runner, Idle with one, unless shutting down).
package state;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public class RecomposerCore extends RecomposeLoop {
    public static final MutableStateFlow<RecomposerInfo.Running> runningRecomposers =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new RecomposerInfo.Running(new ArrayList<>()));
    public final RecomposerInfo info = new RecomposerInfo(this);
    public final List<KnownComposition> compositions = new ArrayList<>();
    public kotlinx.coroutines.Job runnerJob;

    public flow.StateFlowBox<LoopState> getState() {
        return stateFlow;
    }

    public void deriveState() {
        if (stateFlow.getValue().compareTo(LoopState.ShuttingDown) <= 0) {
            return;
        }
        stateFlow.update(runnerJob == null ? LoopState.Inactive : LoopState.Idle);
    }

    public List<KnownComposition> knownCompositions() {
        return new ArrayList<>(compositions);
    }

    public interface KnownComposition {
        void invalidateAll();
    }
}
