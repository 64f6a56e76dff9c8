// Stand-in: Play services' TaskCompletionSource under its R8 name (a = the task, c = setException).
package v5;

public final class g_2 {
    public final l_2 a = new l_2();

    public final void c(Exception e) {
        a.exception = e;
        a.complete = true;
        a.o();
    }
}
