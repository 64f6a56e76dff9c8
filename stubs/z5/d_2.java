// Stand-in: com.google.firebase.encoders.ObjectEncoder under its R8 name (a = encode(value, context)).
package z5;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object target) throws IOException;
}
