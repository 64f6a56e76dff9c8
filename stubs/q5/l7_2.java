// Stand-in: an R8-merged class under its R8 name: kind 1 = SQLiteEventStore's event loader (a cursor of event
// rows into r4.b_2 events of a context); kind 4 = ML Kit's translate logger (i = its event options, g logs an event:
// the Firelog transport is not stood in, so nothing is sent); it is also the base of ML Kit's Firelog payload.
package q5;

import android.database.Cursor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class l7_2 implements r4.e_2 {
    private final int kind;
    private final List<Object> events;
    private final l4.b_2 context;
    public Object i;

    protected l7_2() {
        this((Object) null, null, null, 0);
    }

    public l7_2(Object store, List<Object> events, l4.b_2 context, int kind) {
        this.kind = kind;
        this.events = events;
        this.context = context;
    }

    public l7_2(app.fragment.mh context, app.translation.LoggerComponent component, app.fragment.fg options, int kind) {
        this((Object) null, null, null, kind);
        this.i = options;
    }

    public void g(ba.e0_2 event, app.fragment.cc name) {
        if (kind != 4) {
            throw new UnsupportedOperationException("kind " + kind);
        }
    }

    @Override
    public Object apply(Object value) {
        if (kind != 1) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        Cursor cursor = (Cursor) value;
        String[] names = {"transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code"};
        while (cursor.moveToNext()) {
            Map<String, Object> fields = new HashMap<>();
            fields.put(names[0], cursor.getString(1));
            fields.put(names[1], cursor.getLong(2));
            fields.put(names[2], cursor.getLong(3));
            fields.put(names[3], cursor.getString(4));
            fields.put(names[4], cursor.getBlob(5));
            fields.put(names[5], cursor.isNull(6) ? null : cursor.getInt(6));
            events.add(new r4.b_2(cursor.getLong(0), context, new l4.EventInternal(fields, new HashMap<>())));
        }
        return null;
    }
}
