// Stand-in: com.google.firebase.encoders.FieldDescriptor under its R8 name (name and property map).
package z5;

import java.util.Map;

public final class c_2 {
    public final String a;
    public final Map b;

    public c_2(String name, Map properties) {
        this.a = name;
        this.b = properties;
    }
}
