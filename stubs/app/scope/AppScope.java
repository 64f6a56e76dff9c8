// Stand-in: kotlinx.coroutines.internal.ContextScope under an invented name (ya.c_2 is one).
package app.scope;

public interface AppScope extends ta.t_2, scope.AppScope {
}
