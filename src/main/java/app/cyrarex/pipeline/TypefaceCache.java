/*
 * Maps font keys to Typefaces loaded from app assets, with one shared map holding the results.
 * Each entry in the fonts list pairs a key, held in the entry's original field, with a string
 * resource, a name and an asset path, held in language; the system entry has no path. getTypeface
 * does the lookup, the load and the store under one lock on the map, so concurrent callers never
 * run the search and load at the same time.
 */
package app.cyrarex.pipeline;

import android.content.Context;
import android.graphics.Typeface;

import app.cyrarex.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.core.mb;

public abstract class TypefaceCache {
    public static final List fonts = g7.r_2.h(new TranslationEntry[]{
        new TranslationEntry(R.string.font_comic, "comicrelief", "Comic Relief", "fonts/ComicRelief-Bold.ttf"),
        new TranslationEntry(R.string.font_rounded, "balsamiq", "Balsamiq Sans", "fonts/BalsamiqSans-Bold.ttf"),
        new TranslationEntry(R.string.font_handwritten, "neucha", "Neucha", "fonts/Neucha.ttf"),
        new TranslationEntry(R.string.font_system, "system", null, null)
    });
    public static final HashMap cache = new HashMap();

    /**
     * Same as getTypeface.
     */
    public static Typeface load(Context context, String key) {
        return getTypeface(context, key);
    }

    // Cached per key; null for unknown keys, entries without an asset, or assets that fail to load.
    public static Typeface getTypeface(Context context, String str) {
        v7.j_2.e("context", context);
        HashMap hashMap = cache;
        Object obj;
        // The lock is held through both the search and the asset load, so a slow load blocks other
        // lookups.
        synchronized (hashMap) {
            obj = hashMap.get(str);
            if (obj == null) {
                // Linear search for the first entry whose original equals the key; a key with no
                // matching entry leaves obj null.
                Iterator it = fonts.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((TranslationEntry) obj).original.equals(str)) {
                        break;
                    }
                }
                TranslationEntry translationEntry = (TranslationEntry) obj;
                String str2 = translationEntry != null ? translationEntry.language : null;
                if (str2 != null) {
                    Object createFailure;
                    // A Throwable from createFromAsset is caught, and a value that is a
                    // Result.Failure becomes null, so a missing or broken asset gives a null
                    // typeface instead of an exception.
                    try {
                        createFailure = Typeface.createFromAsset(context.getAssets(), str2);
                    } catch (Throwable th) {
                        createFailure = mb.a(th);
                    }
                    if (createFailure instanceof kotlin.Result.Failure) {
                        createFailure = null;
                    }
                    obj = (Typeface) createFailure;
                } else {
                    obj = null;
                }
                hashMap.put(str, obj);
            }
        }
        return (Typeface) obj;
    }
}
