// Stand-in: kotlinx.coroutines.flow.DistinctFlowImpl (package-private) under its R8 name: only the type.
package wa;

public interface e_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
