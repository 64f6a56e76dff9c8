// Stand-in: protobuf-lite's FieldSet under its R8 name (a = the sorted fields, k = writeElementNoTag).
package p9;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hd;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class i_2 {
    public final TreeMap<Object, Object> a = new TreeMap<Object, Object>() {
        @Override
        public Set<Map.Entry<Object, Object>> entrySet() {
            return new hd(super.entrySet());
        }
    };

    public static void k(g4.i_2 output, m0_2 type, Object value) {
        throw new UnsupportedOperationException("protobuf-lite field encoding is not in the app");
    }
}
