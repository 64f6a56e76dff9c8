// Stand-in: kotlin-reflect's ProtoBuf.EnumEntry under an invented name (nameIndex).
package app.proto;

public class EnumEntryProto {
    public int nameIndex;
}
