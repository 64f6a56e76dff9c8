// Stand-in: androidx.compose.ui.platform.AndroidClipboardManager under its R8 name (a = setText) on Android's
// clipboard service.
package x1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class h implements y0_2 {
    private final ClipboardManager clipboard;

    public h(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void a(Object annotatedString) {
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", String.valueOf(annotatedString)));
    }
}
