package browser;

import android.webkit.ValueCallback;

import app.cyrarex.settings.JsonResultCallback;
import app.cyrarex.ui.BrowserActivity;

/** The page script's state as evaluateJavascript gives it (JsonResultCallback under another name). */
public final class ScriptResultCallback implements ValueCallback {
    private final JsonResultCallback callback;

    public ScriptResultCallback(BrowserActivity activity, int mode) {
        callback = new JsonResultCallback(activity, mode);
    }

    @Override
    public void onReceiveValue(Object value) {
        callback.onReceiveValue(value);
    }
}
