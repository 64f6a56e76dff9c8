/*
 * Maps a numeric kind to one MainActivity call, made when the no-argument invoke runs. Kind 0 goes
 * through ActivityHelper.launch, kinds 1, 3 and 4 call openPermissions, kinds 2 and 5 call
 * startCapture, and any other kind calls showMain.
 */
package app.cyrarex.settings;

import app.cyrarex.overlay.TranslateService;
import app.cyrarex.ui.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.core.ActivityHelper;

public final class MainActivityActions implements u7.a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityActions(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        // Several kinds share one activity method, so changing that method affects every kind that
        // reaches it. To change a single kind, edit its case instead.
        switch (kind) {
            case 0: {
                int requestCode = MainActivity.requestCode;
                List overlays = TranslateService.overlays;
                ActivityHelper.launch(mainActivity);
                return unit;
            }
            case 1: {
                int requestCode = MainActivity.requestCode;
                mainActivity.openPermissions();
                return unit;
            }
            case 2: {
                int requestCode = MainActivity.requestCode;
                mainActivity.startCapture();
                return unit;
            }
            case 3: {
                int requestCode = MainActivity.requestCode;
                mainActivity.openPermissions();
                return unit;
            }
            case 4: {
                int requestCode = MainActivity.requestCode;
                mainActivity.openPermissions();
                return unit;
            }
            case 5: {
                int requestCode = MainActivity.requestCode;
                mainActivity.startCapture();
                return unit;
            }
            // Any kind outside 0 to 5, including negative values, reaches showMain.
            default: {
                int requestCode = MainActivity.requestCode;
                mainActivity.showMain();
                return unit;
            }
        }
    }
}
