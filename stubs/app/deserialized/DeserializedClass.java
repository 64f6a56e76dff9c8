// Stand-in: kotlin-reflect's DeserializedClassDescriptor under an invented name (classProto, context: its name resolver
// and storage manager).
package app.deserialized;

public class DeserializedClass {
    public app.proto.ClassProto classProto;
    public Context context;

    public static class Context {
        public app.metadata.NameResolver nameResolver;
        public Components components;
    }

    public static class Components {
        public app.storage.StorageManager storageManager;
    }
}
