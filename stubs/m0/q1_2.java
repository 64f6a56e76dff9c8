// Stand-in: androidx.compose.runtime.ProduceStateScope under its R8 name (a MutableState with a coroutine scope); the
// tree only casts to it.
package m0;

public interface q1_2<T> extends androidx.compose.runtime.MutableState<T>, kotlinx.coroutines.CoroutineScope {
}
