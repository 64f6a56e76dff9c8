// Stand-in: protobuf-lite's Internal.EnumLiteMap under an invented name (forNumber).
package app.metadata;

public interface ProtoEnumSet {
    Object forNumber(int number);
}
