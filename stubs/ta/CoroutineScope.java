// Stand-in: kotlinx.coroutines.CoroutineScope under an invented name (one runtime type with ta.t_2).
package ta;

public interface CoroutineScope extends t_2 {
}
