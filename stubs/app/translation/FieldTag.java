// Stand-in: com.google.firebase.encoders.proto.Protobuf (the field-tag annotation) under an invented name.
package app.translation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
    int tag();
}
