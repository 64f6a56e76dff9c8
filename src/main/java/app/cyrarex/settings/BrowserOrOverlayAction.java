/*
 * Runs one of two actions chosen by mode: mode 0 starts BrowserActivity from the stored context,
 * and any other mode asks for overlay permission through ActivityHelper.
 */
package app.cyrarex.settings;

import android.content.Context;
import android.content.Intent;

import app.cyrarex.overlay.TranslateService;
import app.cyrarex.ui.BrowserActivity;
import app.core.ActivityHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserOrOverlayAction implements u7.a_2 {
    public final int mode;
    public final Context context;

    public BrowserOrOverlayAction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Only 0 is matched explicitly, so every nonzero mode, including negative values, takes
        // the overlay permission path.
        switch (i) {
            case 0:
                context.startActivity(new Intent(context, BrowserActivity.class));
                return unit;
            default:
                List list = TranslateService.instances;
                ActivityHelper.requestOverlayPermission(context);
                return unit;
        }
    }
}
