// Stand-in: kotlinx.coroutines.ChildHandle under its R8 name.
package ta;

public interface j_2 extends kotlinx.coroutines.ChildHandle {
    @Override
    r0_2 getParent();
}
