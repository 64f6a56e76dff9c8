// Stand-in: com.google.firebase.encoders.proto.Protobuf (the field-tag annotation) under an invented name.
package app.core;

public @interface TagProperty {
}
