package app.translate2;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import app.cyrarex.settings.BubbleSettingsContent;
import app.cyrarex.settings.CacheDialogContent;
import app.cyrarex.settings.ComposableBlocks;
import app.cyrarex.settings.ContentGroup;
import app.cyrarex.settings.SettingsComponents;
import app.cyrarex.settings.SettingsRowComposable;
import app.cyrarex.settings.SettingsRowLambda;
import glossary.AppHolder;
import glossary.GlossaryDatabase;
import glossary.GlossarySet;
import java.util.List;

// Settings callbacks and groups merged on kind: 2 the auto-mode switch, 3 the reading-order choice, 4 a glossary's
// switch, 6 the merge screen's picked image, 8 the subtitles group, 9 the storage group; the (Bitmap, ImageBitmap,
// blocks) one draws the merge preview, which the stand-in does not draw.
public final class MergeImageContent implements u7.k_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MergeImageContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MergeImageContent(Bitmap bitmap, Object image, List blocks) {
        this(bitmap, image, blocks, -1);
    }

    @Override
    public final Object F(Object p) {
        switch (kind) {
            case 2: {
                AppHolder settings = (AppHolder) first;
                ((m0.z0_2) third).setValue(p);
                settings.prefs.edit().putBoolean("autoMode", (Boolean) p).apply();
                return f7.t_2.a;
            }
            case 3: {
                String order = (String) ((List) first).get((Integer) p);
                ((m0.z0_2) third).setValue(order);
                ((AppHolder) second).prefs.edit().putString("readingOrder", order).apply();
                return f7.t_2.a;
            }
            case 4: {
                GlossaryDatabase db = (GlossaryDatabase) first;
                ContentValues values = new ContentValues();
                values.put("enabled", (Boolean) p ? 1 : 0);
                db.getWritableDatabase().update("glossary_set", values, "id = ?",
                        new String[] {String.valueOf(((GlossarySet) second).id)});
                db.changeCount.incrementAndGet();
                m0.d1_2 version = (m0.d1_2) third;
                version.i(version.h() + 1);
                return f7.t_2.a;
            }
            case 6:
                ((m0.z0_2) first).setValue((Uri) p);
                ((m0.z0_2) second).setValue(null);
                ((m0.z0_2) third).setValue(null);
                return f7.t_2.a;
            case 8: {
                ContentGroup group = (ContentGroup) p;
                AppHolder settings = (AppHolder) first;
                group.addItem(new u0.a_2(-1011218405, true, new BubbleSettingsContent(settings, (m0.d1_2) second, 8)));
                group.addItem(new u0.a_2(-1011218406, true, new SettingsRowComposable(settings, (m0.z0_2) third, 20)));
                group.addItem(new u0.a_2(-1011218407, true, (kotlin.jvm.functions.Function2) (c, changed) -> {
                    SettingsComponents.blockRow(new u0.a_2(-1011218408, true, new ComposableBlocks(20)), (m0.q_2) c, 0);
                    return f7.t_2.a;
                }));
                return f7.t_2.a;
            }
            case 9: {
                ContentGroup group = (ContentGroup) p;
                group.addItem(new u0.a_2(-1011218409, true, new SettingsRowLambda((kotlin.jvm.functions.Function1) first,
                        5)));
                group.addItem(new u0.a_2(-1011218410, true, new CacheDialogContent((m0.d1_2) second,
                        (GlossaryDatabase) third)));
                return f7.t_2.a;
            }
            default:
                return f7.t_2.a;
        }
    }
}
