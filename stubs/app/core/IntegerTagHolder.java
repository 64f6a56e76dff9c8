// Stand-in: com.google.firebase.encoders.proto.AtProtobuf.ProtobufImpl (a @Protobuf value, here Tagged) under an invented name.
package app.core;

import java.lang.annotation.Annotation;

public final class IntegerTagHolder implements Tagged {
    public final int tag;

    public IntegerTagHolder(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Tagged.class;
    }
}
