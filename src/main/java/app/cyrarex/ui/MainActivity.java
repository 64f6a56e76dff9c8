package app.cyrarex.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The launcher: hosts the app's screens. */
public class MainActivity extends Activity {
    /** Read by callers to make sure this class is initialised (the decompiled companion's touches); one value. */
    public static final int requestCode = 1;
    public static final int REQUEST_CODE = requestCode;
    public static final int SCREEN_ID = requestCode;
    public static final int STATE = requestCode;
    public static final int initState = requestCode;

    public final Handler handler = new Handler(Looper.getMainLooper());
}
