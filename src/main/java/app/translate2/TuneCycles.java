package app.translate2;

import java.util.List;

/** The values each tuning knob steps through: a tap moves to the next, after the last comes the first. */
public final class TuneCycles {
    public static final List<Integer> findSteps = List.of(0, 20, 30);
    public static final List<kotlin.Pair<Integer, Boolean>> sizeSteps = List.of(new kotlin.Pair<>(100, false),
            new kotlin.Pair<>(120, false), new kotlin.Pair<>(140, false), new kotlin.Pair<>(85, false), new kotlin.Pair<>(100, true));
    public static final List<Integer> backgroundSteps = List.of(0, 1, 2);

    private TuneCycles() {
    }

    public static <T> T next(List<? extends T> steps, T current) {
        int index = steps.indexOf(current);
        return steps.get(index < 0 ? 0 : (index + 1) % steps.size());
    }
}
