// Stand-in: kotlinx.coroutines.JobSupport under its R8 name: g reads a job's parent handle (R8 had a field updater).
package ta;

public final class y0_2 {
    public static final y0_2 g = new y0_2();

    public Object get(Object job) {
        return ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();
    }
}
