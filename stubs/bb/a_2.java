// Stand-in: kotlinx.coroutines.sync.Mutex under its R8 name.
package bb;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
