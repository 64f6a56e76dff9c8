// Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name (a = Dispatchers.Main, the real object).
package ya;

public final class m_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
