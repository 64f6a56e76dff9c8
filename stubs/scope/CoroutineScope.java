// Stand-in: kotlinx.coroutines.CoroutineScope under an invented name (one runtime type with ta.t_2).
package scope;

public interface CoroutineScope extends ta.t_2 {
}
