// Stand-in: com.google.firebase.encoders.proto.AtProtobuf.ProtobufImpl (a @Protobuf value) under an invented name.
package app.translation;

import java.lang.annotation.Annotation;

public final class FieldTagImpl implements FieldTag {
    private final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
