// Stand-in: androidx.compose.runtime.Recomposer's RecomposerInfo under an invented name; Running is the set of the
// running ones (add gives a new set), unregister takes one off.
package state;

import java.util.ArrayList;
import java.util.List;

public final class RecomposerInfo {
    public final RecomposerCore recomposer;

    public RecomposerInfo(RecomposerCore recomposer) {
        this.recomposer = recomposer;
    }

    public static void unregister(RecomposerInfo info) {
        Running running;
        do {
            running = RecomposerCore.runningRecomposers.getValue();
        } while (!RecomposerCore.runningRecomposers.compareAndSet(running, running.remove(info)));
    }

    public static final class Running {
        public final List<RecomposerInfo> items;

        public Running(List<RecomposerInfo> items) {
            this.items = items;
        }

        public Running add(RecomposerInfo info) {
            List<RecomposerInfo> next = new ArrayList<>(items);
            if (!next.contains(info)) {
                next.add(info);
            }
            return new Running(next);
        }

        public Running remove(RecomposerInfo info) {
            List<RecomposerInfo> next = new ArrayList<>(items);
            next.remove(info);
            return new Running(next);
        }
    }
}
