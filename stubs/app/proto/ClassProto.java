// Stand-in: kotlin-reflect's ProtoBuf.Class under an invented name (fqNameIndex, enumEntryList).
package app.proto;

public class ClassProto {
    public int fqNameIndex;
    public java.util.List<Object> enumEntryList = java.util.Collections.emptyList();
}
