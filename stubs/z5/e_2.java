// Stand-in: com.google.firebase.encoders.ObjectEncoderContext under its R8 name (d = add(field, value)).
package z5;

import java.io.IOException;

public interface e_2 {
    e_2 d(c_2 field, Object value) throws IOException;
}
