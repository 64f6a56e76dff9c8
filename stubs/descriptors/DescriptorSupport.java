// Stand-in: the Firebase-encoder FieldDescriptor builder outlines under an invented name (property map, next @Protobuf tag, frozen map); hands on to m0.m_2.
package descriptors;

import java.util.HashMap;
import java.util.Map;

public final class DescriptorSupport {
    public static HashMap property(Class type, Object annotation) {
        return m0.m_2.j(type, annotation);
    }

    public static app.core.IntegerTagHolder chain(HashMap map, int tag) {
        return m0.m_2.o(map, tag);
    }

    public static Map seal(HashMap map) {
        return m0.m_2.z(map);
    }
}
