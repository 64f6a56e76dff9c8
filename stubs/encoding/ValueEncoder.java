// Stand-in: com.google.firebase.encoders.ObjectEncoder under an invented name (encode(value, context)).
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
