// Stand-in: protobuf-lite's WireFormat.FieldType under its R8 name (g = wireType; only the constant used here).
package p9;

public enum m0_2 {
    GROUP(3);

    public final int g;

    m0_2(int wireType) {
        g = wireType;
    }
}
