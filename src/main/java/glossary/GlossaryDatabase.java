/*
 * Stores glossary sets, their term entries and a translation cache as three tables in one SQLite
 * file at schema version 1. Entries are trimmed and inserted with a normalized `norm` key, and a
 * unique index on (set_id, norm) makes a new entry replace an older one with the same key in its
 * set. Glossary writes bump `changeCount`, and cache writes bump `cacheWriteCount`, whose every
 * 500th value prunes the cache. The read methods turn rows into `GlossaryEntry` and `GlossarySet`
 * lists and close their cursors on both the normal and the failing path.
 */
package glossary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.cyrarex.R;
import app.cyrarex.text.MultiFunction2;

import app.translate2.FilterHolder;
import app.translate2.LicenseTextUtils;
import app.translate2.TextUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.ResultUtils;

import app.translation.CharClass;
import app.translation.CloseUtils;

import strings.BrowserLogFilter;
import strings.LineIterator;
import strings.Replacements;
import strings.StringUtils;

import common.Pair;

import runtime.Intrinsics;

public final class GlossaryDatabase extends SQLiteOpenHelper {

    /**
     * Serves as the counters' start value, as column index 0 and, plus one, as the `enabled` flag
     * 1.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * In-memory total of glossary changes, starting at 0 for each instance. `insertGlossarySet`
     * and `importEntries` raise it once per call, and `insertEntry` raises it only when
     * `countChange` is true.
     */
    public final AtomicInteger changeCount = new AtomicInteger(INITIAL_VALUE);

    /**
     * Counts `cacheResult` calls since this instance was made and is not persisted, so the
     * 500-write pruning cycle restarts with each new instance.
     */
    public final AtomicInteger cacheWriteCount = new AtomicInteger(INITIAL_VALUE);

    public GlossaryDatabase(Context context) {
        // `onUpgrade` does nothing, so raising this version number would leave the existing tables
        // unchanged.
        super(context, "cyrarex.db", null, 1);
    }

    /**
     * Both sides are trimmed first. If either is empty after trimming, the call returns without
     * writing and without counting.
     */
    public final void insertEntry(long setId, String source, String target, boolean countChange) {
        long id;
        Intrinsics.checkParameter("source", source);
        Intrinsics.checkParameter("target", target);
        String src = StringUtils.trim(source).toString();
        String tgt = StringUtils.trim(target).toString();
        if (src.length() == 0 || tgt.length() == 0) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("set_id", Long.valueOf(setId));
        cv.put("source", src);
        cv.put("target", tgt);
        BrowserLogFilter browserLogFilter = FilterHolder.filter;
        cv.put("norm", LicenseTextUtils.normalizeText(src));
        SQLiteDatabase w = getWritableDatabase();
        // Mode 5 is SQLiteDatabase.CONFLICT_REPLACE: a row whose (set_id, norm) pair already
        // exists is deleted and replaced, so the entry gets a new id.
        w.insertWithOnConflict("glossary_entry", null, cv, 5);
        if (countChange) {
            AtomicInteger atomicInteger = this.changeCount;
            // Compare-and-set loop that adds one atomically. It is equivalent to incrementAndGet
            // and wraps around at the int limit.
            do {
                id = atomicInteger.get();
            } while (!atomicInteger.compareAndSet((int) id, (int) id + 1));
        }
    }

    /**
     * Imports newline-separated pairs in one transaction and returns how many lines
     * `parseKeyValue` accepted. That count includes pairs that `insertEntry` drops as blank and
     * pairs that replace existing rows. A throw rolls back every insert and skips the counter
     * bump.
     */
    public final int importEntries(String text, long setId) {
        SQLiteDatabase w = getWritableDatabase();
        w.beginTransaction();
        int count = INITIAL_VALUE;
        try {
            LineIterator iterator = new LineIterator(text);
            while (true) {
                if (!iterator.hasNext()) {
                    // Marked successful only after the last line, so `endTransaction` commits the
                    // import as a whole or not at all.
                    w.setTransactionSuccessful();
                    break;
                }
                String line = (String) iterator.next();
                // Trim whitespace and byte-order marks from both ends of the line
                int length = line.length() - 1;
                // Two-phase scan: `i` first moves past leading blanks, then `length` moves back
                // from the end. For "  a=b " this gives i=2 and length=4, so the slice is "a=b".
                // An all-blank line ends with i = length + 1 and yields "".
                int i = INITIAL_VALUE;
                boolean startFound = false;
                while (i <= length) {
                    int index = startFound ? length : i;
                    char ch = line.charAt(index);
                    boolean isSpace = CharClass.isWhitespace(ch) || ch == 65279;
                    if (startFound) {
                        if (!isSpace) {
                            break;
                        } else {
                            length--;
                        }
                    } else if (!isSpace) {
                        startFound = true;
                    } else {
                        i++;
                    }
                }
                String line2 = line.subSequence(i, length + 1).toString();
                // Empty lines and lines starting with "#" are skipped and not counted.
                if (line2.length() != 0 && !Replacements.startsWith(line2, "#", false)) {
                    BrowserLogFilter browserLogFilter = FilterHolder.filter;
                    Pair pair = LicenseTextUtils.parseKeyValue(line2);
                    if (pair != null) {
                        // `countChange` is false here, so the whole import adds just one to
                        // `changeCount`, after the transaction.
                        insertEntry(setId, (String) pair.first, (String) pair.second, false);
                        count++;
                    }
                }
            }
        } finally {
            w.endTransaction();
        }
        long id;
        AtomicInteger atomicInteger = this.changeCount;
        do {
            id = atomicInteger.get();
        } while (!atomicInteger.compareAndSet((int) id, (int) id + 1));
        return count;
    }

    /**
     * Returns the set's entries ordered by source with SQLite's NOCASE collation. A set with no
     * entries, or an unknown id, gives an empty list.
     */
    public final ArrayList getEntriesForSet(long setId) {
        ArrayList result = new ArrayList();
        SQLiteDatabase r = getReadableDatabase();
        Cursor c = r.rawQuery("SELECT id, set_id, source, target FROM glossary_entry WHERE set_id = ? ORDER BY source COLLATE NOCASE", new String[]{String.valueOf(setId)});
        try {
            while (c.moveToNext()) {
                long id = c.getLong(0);
                long entrySetId = c.getLong(1);
                String source = c.getString(2);
                Intrinsics.checkExpression("getString(...)", source);
                String target = c.getString(3);
                Intrinsics.checkExpression("getString(...)", target);
                result.add(new GlossaryEntry(id, entrySetId, source, target));
            }
        } catch (Throwable t) {
            CloseUtils.closeFinally(c, t);
            throw t;
        }
        c.close();
        return result;
    }

    public final ArrayList getEntries(long setId) {
        return getEntriesForSet(setId);
    }

    public final long insert(String name, String src, String tgt) {
        return insertGlossarySet(name, src, tgt);
    }

    // The translation panel's names (ActionTask2 kind 3, "keep the original"): the "My fixes" glossary of a language
    // pair, and an entry put into it.
    public final long insert(String src, String tgt) {
        return getOrCreateMyFixesSet(src, tgt);
    }

    /**
     * Despite its name, this adds a new row through `insertEntry`. Only a matching (set_id, norm)
     * pair makes it overwrite an existing entry.
     */
    public final void update(long setId, String source, String target, boolean countChange) {
        insertEntry(setId, source, target, countChange);
    }

    /**
     * Creates a set with `enabled` 1 and returns the row id from `SQLiteDatabase.insert`, which is
     * -1 on failure. `changeCount` is bumped whatever that returns.
     */
    public final long insertGlossarySet(String name, String src, String tgt) {
        long id;
        Intrinsics.checkParameter("name", name);
        Intrinsics.checkParameter("src", src);
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("src", src);
        cv.put("tgt", tgt);
        cv.put("enabled", Integer.valueOf(INITIAL_VALUE + 1));
        long rowId = getWritableDatabase().insert("glossary_set", null, cv);
        AtomicInteger atomicInteger = this.changeCount;
        do {
            id = atomicInteger.get();
        } while (!atomicInteger.compareAndSet((int) id, (int) id + 1));
        return rowId;
    }

    // The glossaries as the settings' FetchCoroutine loads and counts them.
    public final ArrayList loadAll() {
        return getAllSets();
    }

    /**
     * Loads every set, including each one's entry-count subquery, just to return the list size.
     */
    public final int count() {
        return getAllSets().size();
    }

    /**
     * The sixth column is a correlated subquery that counts each set's entries. Sets come back
     * sorted by name with NOCASE, and any nonzero `enabled` value reads as true.
     */
    public final ArrayList getAllSets() {
        ArrayList result = new ArrayList();
        SQLiteDatabase r = getReadableDatabase();
        Cursor c = r.rawQuery("SELECT s.id, s.name, s.src, s.tgt, s.enabled, (SELECT COUNT(*) FROM glossary_entry e WHERE e.set_id = s.id) FROM glossary_set s ORDER BY s.name COLLATE NOCASE", null);
        try {
            while (c.moveToNext()) {
                long id = c.getLong(INITIAL_VALUE);
                String name = c.getString(INITIAL_VALUE + 1);
                Intrinsics.checkExpression("getString(...)", name);
                String src = c.getString(INITIAL_VALUE + 2);
                Intrinsics.checkExpression("getString(...)", src);
                String tgt = c.getString(3);
                Intrinsics.checkExpression("getString(...)", tgt);
                boolean enabled = c.getInt(4) != 0;
                int i = c.getInt(5);
                result.add(new GlossarySet(id, name, src, tgt, enabled, i));
            }
        } catch (Throwable t) {
            CloseUtils.closeFinally(c, t);
            throw t;
        }
        c.close();
        return result;
    }

    /**
     * Looks up the cached result that matches all three keys exactly, and returns null when there
     * is none.
     */
    public final String getCachedResult(String src, String tgt, String text) throws IOException {
        Intrinsics.checkParameter("src", src);
        Intrinsics.checkParameter("tgt", tgt);
        Intrinsics.checkParameter("text", text);
        SQLiteDatabase r = getReadableDatabase();
        Cursor c = r.rawQuery("SELECT result FROM cache WHERE src = ? AND tgt = ? AND text = ?", new String[]{src, tgt, text});
        String result;
        try {
            result = c.moveToFirst() ? c.getString(INITIAL_VALUE) : null;
        } catch (Throwable t) {
            CloseUtils.closeFinally(c, t);
            throw t;
        }
        // A null throwable makes this a plain close on the success path.
        CloseUtils.closeFinally(c, null);
        return result;
    }

    /** The cached translations, one row each: {src, tgt, text, result}. */
    public final ArrayList<String[]> entries() {
        // The query has no ORDER BY, so rows come back in whatever order SQLite returns them. The
        // try-with-resources block closes the cursor.
        ArrayList<String[]> rows = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT src, tgt, text, result FROM cache", null)) {
            while (c.moveToNext()) {
                rows.add(new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3)});
            }
        }
        return rows;
    }

    /**
     * Replaces any row with the same (src, tgt, text) primary key, so a repeated text keeps only
     * the newest result and timestamp.
     */
    public final void cacheResult(String src, String tgt, String text, String result) {
        long id;
        Intrinsics.checkParameter("src", src);
        Intrinsics.checkParameter("tgt", tgt);
        Intrinsics.checkParameter("text", text);
        Intrinsics.checkParameter("result", result);
        ContentValues cv = new ContentValues();
        cv.put("src", src);
        cv.put("tgt", tgt);
        cv.put("text", text);
        cv.put("result", result);
        Long timestamp = Long.valueOf(System.currentTimeMillis());
        cv.put("ts", timestamp);
        SQLiteDatabase w = getWritableDatabase();
        w.insertWithOnConflict("cache", null, cv, 5);
        AtomicInteger atomicInteger = this.cacheWriteCount;
        do {
            id = atomicInteger.get();
        } while (!atomicInteger.compareAndSet((int) id, (int) id + 1));
        // Every 500 writes, keep only the 50000 newest cache rows
        if (((int) id + 1) % 500 == 0) {
            try {
                SQLiteDatabase w2 = getWritableDatabase();
                // LIMIT -1 OFFSET 50000 selects every row after the 50000 newest by timestamp. A
                // failure here is wrapped by `ResultUtils.failure`, so `cacheResult` itself does
                // not throw.
                w2.execSQL("DELETE FROM cache WHERE rowid IN (SELECT rowid FROM cache ORDER BY ts DESC LIMIT -1 OFFSET 50000)");
            } catch (Throwable t) {
                ResultUtils.failure(t);
            }
        }
    }

    /**
     * Builds the set name from the `glossary_my_fixes` resource with src and tgt. If no formatter
     * is installed, or it returns a blank string, the name falls back to "My fixes (en → de)" for
     * src "en" and tgt "de". The set is looked up by name alone, so any set already bearing that
     * name is reused. Otherwise a new one is created.
     */
    public final long getOrCreateMyFixesSet(String src, String tgt) {
        String name;
        Intrinsics.checkParameter("src", src);
        Object[] formatArgs = {src, tgt};
        MultiFunction2 formatter = TextUtils2.errorFormatter;
        if (formatter == null) {
            name = "";
        } else {
            name = (String) formatter.invoke(R.string.glossary_my_fixes, formatArgs);
        }
        if (StringUtils.isBlank(name)) {
            name = "My fixes (" + src + " \u2192 " + tgt + ")";
        }
        SQLiteDatabase r = getReadableDatabase();
        Cursor c = r.rawQuery("SELECT id FROM glossary_set WHERE name = ?", new String[]{name});
        boolean found;
        long id = 0;
        try {
            found = c.moveToFirst();
            if (found) {
                id = c.getLong(INITIAL_VALUE);
            }
        } catch (Throwable t) {
            CloseUtils.closeFinally(c, t);
            throw t;
        }
        c.close();
        if (found) {
            return id;
        }
        return insertGlossarySet(name, src, tgt);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkParameter("db", db);
        db.execSQL("CREATE TABLE glossary_set(id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, src TEXT NOT NULL, tgt TEXT NOT NULL, enabled INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE glossary_entry(id INTEGER PRIMARY KEY AUTOINCREMENT, set_id INTEGER NOT NULL, source TEXT NOT NULL, target TEXT NOT NULL, norm TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX idx_entry ON glossary_entry(set_id, norm)");
        db.execSQL("CREATE TABLE cache(src TEXT NOT NULL, tgt TEXT NOT NULL, text TEXT NOT NULL, result TEXT NOT NULL, ts INTEGER NOT NULL, PRIMARY KEY(src, tgt, text))");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkParameter("db", db);
    }
}
