// Stand-in: Play services' tasks Continuation under its R8 name (t = then).
package v5;

public interface a_2 {
    Object t(l_2 task);
}
