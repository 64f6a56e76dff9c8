// Stand-in: protobuf-lite's MessageLite under its R8 name (f = writeTo).
package p9;

public interface b_2 {
    void f(g4.i_2 output);
}
