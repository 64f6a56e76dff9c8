package app.cyrarex.settings;

import android.webkit.ValueCallback;

import app.cyrarex.ui.BrowserActivity;

import org.json.JSONObject;

/**
 * Handles a JSON-string result delivered by {@code evaluateJavascript}. It parses the result into an
 * object and hands it to {@link BrowserActivity#applyPageState}. Both modes do the same work.
 */
public final class JsonResultCallback implements ValueCallback {
    public final int mode;
    public final BrowserActivity activity;

    public JsonResultCallback(BrowserActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onReceiveValue(Object value) {
        int mode = this.mode;
        // The result is cast to String, so any other value type throws ClassCastException here.
        String result = (String) value;
        switch (mode) {
            case 0:
                {
                    JSONObject object = BrowserActivity.parseJsonObject(result);
                    // When parsing yields null, nothing is applied and the page state stays as it
                    // was.
                    if (object != null) {
                        activity.applyPageState(object);
                    }
                    return;
                }
            default:
                {
                    JSONObject object = BrowserActivity.parseJsonObject(result);
                    if (object != null) {
                        activity.applyPageState(object);
                    }
                    return;
                }
        }
    }

}
