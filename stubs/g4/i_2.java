// Stand-in: protobuf-lite's CodedOutputStream under its R8 name (H = writeTag).
package g4;

public abstract class i_2 {
    public abstract void H(int number, int wireType);
}
