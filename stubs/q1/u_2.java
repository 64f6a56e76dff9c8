// Stand-in: an R8-merged lambda class under its R8 name; kind 7 = SQLiteEventStore's metadata loader (a cursor of
// event_id, name, value rows into a map of id to a set of r4.f_2); kind 3 = emoji2's EmojiEditTextHelper (g = its
// helper, which watches the text).
package q1;

import android.database.Cursor;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class u_2 implements r4.e_2 {
    private final int kind;
    private final Map<Object, Object> map;
    public Object g;

    public u_2(int kind, Map<Object, Object> map) {
        this.kind = kind;
        this.map = map;
    }

    public u_2(k.m_2 editText) {
        this(3, null);
        g = new app.fragment.xg(editText);
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            Set<Object> set = (Set<Object>) map.computeIfAbsent(cursor.getLong(0), k -> new HashSet<>());
            set.add(new r4.f_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
