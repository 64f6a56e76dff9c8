// Stand-in: protobuf-lite's Internal.EnumLite under an invented name.
package app.protobuf;

public interface ProtoEnum {
    int getNumber();
}
