// Stand-in: protobuf-lite's extension FieldDescriptor under its R8 name (f = number, g = type, h = isRepeated).
package p9;

public class m_2 {
    public int f;
    public m0_2 g;
    public boolean h;
}
