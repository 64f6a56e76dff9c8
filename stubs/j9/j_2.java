// Stand-in: kotlin-metadata's ProtoBuf.Class.Kind under its R8 name (only the kinds the app's files name).
package j9;

public enum j_2 {
    CLASS, INTERFACE, ENUM_CLASS, ANNOTATION_CLASS, COMPANION_OBJECT
}
