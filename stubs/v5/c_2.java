// Stand-in: Play services' tasks OnCompleteListener under its R8 name (o = onComplete).
package v5;

public interface c_2 {
    void o(l_2 task);
}
