// Stand-in: datatransport's SQLiteEventStore under its R8 name (i = config, e = inTransaction, static b =
// getTransportContextId, static l = tryWithCursor) over a database its subclass opens.
package r4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class g_2 {
    public final EventStoreConfig i;

    protected g_2(EventStoreConfig config) {
        i = config;
    }

    protected abstract SQLiteDatabase database();

    public Object e(e_2 function) {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Long b(SQLiteDatabase db, l4.b_2 context) {
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, "backend_name = ? and priority = ?",
                new String[] {context.a, String.valueOf(context.b)}, null, null, null);
        return (Long) l(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    public static Object l(Cursor cursor, e_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
