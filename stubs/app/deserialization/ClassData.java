// Stand-in: kotlin-reflect's ClassData under an invented name.
package app.deserialization;

public class ClassData {
    public final app.metadata.NameResolver nameResolver;
    public final app.proto.ClassProto classProto;
    public final app.versions.MetadataVersion metadataVersion;
    public final app.descriptors.SourceElements source;

    public ClassData(app.metadata.NameResolver nameResolver, app.proto.ClassProto classProto,
            app.versions.MetadataVersion metadataVersion, app.descriptors.SourceElements source) {
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.source = source;
    }
}
