// Stand-in: kotlinx.coroutines.internal.ContextScope under an invented name (ya.c_2 is one).
package coroutines;

public interface AppScope extends ta.t_2 {
}
