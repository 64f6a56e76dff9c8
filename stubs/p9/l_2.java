// Stand-in: protobuf-lite's ExtendableMessage under its R8 name (f = extensions).
package p9;

public class l_2 {
    public final i_2 f = new i_2();
}
