// Stand-in: kotlinx.coroutines.CoroutineScope under its R8 name (the real scopes launch hands out are not this type).
package ta;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
