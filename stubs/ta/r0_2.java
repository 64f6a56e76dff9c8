// Stand-in: kotlinx.coroutines.Job under its R8 name (b = isActive).
package ta;

public interface r0_2 extends kotlinx.coroutines.Job {
    default boolean b() {
        return isActive();
    }
}
