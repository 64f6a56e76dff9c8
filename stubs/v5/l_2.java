// Stand-in: Play services' tasks Task implementation (zzw) under its R8 name (m = setResult, d = isCanceled).
package v5;

public final class l_2 {
    public Object result;
    public Exception exception;
    public boolean complete;
    public boolean d;

    public final void m(Object value) {
        result = value;
        complete = true;
    }
}
