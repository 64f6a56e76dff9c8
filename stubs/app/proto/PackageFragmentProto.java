// Stand-in: kotlin-reflect's ProtoBuf.PackageFragment under an invented name (classList).
package app.proto;

public class PackageFragmentProto {
    public java.util.List<Object> classList = java.util.Collections.emptyList();
}
