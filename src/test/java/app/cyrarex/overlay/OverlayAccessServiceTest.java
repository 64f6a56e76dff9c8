package app.cyrarex.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import app.cyrarex.App;
import app.cyrarex.Start;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

@RunWith(RobolectricTestRunner.class)
public class OverlayAccessServiceTest {
    static OverlayAccessService connect() {
        OverlayAccessService service = Robolectric.setupService(OverlayAccessService.class);
        service.onServiceConnected();
        return service;
    }

    static AccessibilityEvent event(int type, String pkg, AccessibilityNodeInfo source) {
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(pkg);
        shadowOf(event).setSourceNode(source);
        return event;
    }

    static void press(OverlayAccessService service, TextView button) throws InterruptedException {
        button.performClick();
        for (int i = 0; i < 100 && service.controller().active; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Connected: the instance is set, the app in front follows window events (not the app's own), gone on destroy. */
    @Test
    public void connectsAndFollowsTheAppInFront() throws Exception {
        Start.launch();
        ServiceController<OverlayAccessService> controller = Robolectric.buildService(OverlayAccessService.class).create();
        controller.get().onServiceConnected();
        assertSame(controller.get(), OverlayAccessService.instance);
        controller.get().onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.reader", null));
        assertEquals("com.example.reader", OverlayAccessService.foregroundPackage);
        controller.get().onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "app.cyrarex", null));
        assertEquals("com.example.reader", OverlayAccessService.foregroundPackage);
        controller.destroy();
        assertNull(OverlayAccessService.instance);
    }

    /** A focused field gets the button; a press writes the translation in with ACTION_SET_TEXT, a second press undoes. */
    @Test
    public void inputFieldButtonTranslatesAndUndoes() throws Exception {
        Start.launch();
        App.instance.settings().prefs.edit().putBoolean("inputTranslate", true).putString("sourceLang", "ja").apply();
        OverlayAccessService service = connect();
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setEditable(true);
        field.setFocused(true);
        field.setText("good cat");
        field.setBoundsInScreen(new Rect(0, 400, 600, 480));
        shadowOf(field).setOnPerformActionListener((action, args) -> {
            // The field as the event handed it (a copy of this node) takes the text.
            service.controller().node.setText(args.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
            return action == AccessibilityNodeInfo.ACTION_SET_TEXT;
        });
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_VIEW_FOCUSED, "com.example.chat", field));
        ShadowLooper.idleMainLooper();
        TextView button = service.controller().textView;
        assertEquals("⇄ Japanese", button.getText().toString());
        press(service, button);
        assertEquals("Download the English → Japanese language first", ShadowToast.getTextOfLatestToast());
        assertEquals("good cat", service.controller().node.getText().toString());
        RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder("ja").build(),
                new DownloadConditions.Builder().build());
        press(service, button);
        assertEquals("いい猫", service.controller().node.getText().toString());
        assertEquals("↶ Undo", button.getText().toString());
        button.performClick();
        assertEquals("good cat", service.controller().node.getText().toString());
    }

    /** A page-turn reader in front (setting on): its page turn has the page read again; another app's doesn't. */
    @Test
    public void pageTurnInAReaderTranslatesAgain() throws Exception {
        Start.launch();
        OverlayAccessService access = connect();
        ServiceController<TranslateService> controller = Robolectric.buildService(TranslateService.class,
                new Intent(access, TranslateService.class).setAction(TranslateService.ACTION_START)
                        .putExtra(TranslateService.EXTRA_SCREENSHOTS, true)).create().startCommand(0, 1);
        access.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.example.chat", null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(controller.get().messageView);
        access.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "app.mihon", null));
        access.onAccessibilityEvent(event(AccessibilityEvent.TYPE_VIEW_SCROLLED, "app.mihon", null));
        for (int i = 0; i < 100 && controller.get().messageView == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The page was read again (a screenshot under Robolectric can't be read: the cycle's message).
        assertEquals("screenshot could not be read", access.lastError);
        controller.destroy();
    }
}
