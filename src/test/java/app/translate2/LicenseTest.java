package app.translate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import app.cyrarex.App;
import app.cyrarex.Start;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The licence (the local server's licence service refuses everything) and the cloud quota check. */
@RunWith(RobolectricTestRunner.class)
public class LicenseTest {
    static String shownAfter(ComponentActivity screen, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            if (screen.getComposition().print().contains(text)) {
                break;
            }
        }
        return screen.getComposition().print();
    }

    static ComponentActivity keyEntry() throws Exception {
        ComponentActivity screen = (ComponentActivity) Start.launch();
        screen.getComposition().click("I have a key");
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void wellFormedKeyIsSentAndRefused() throws Exception {
        ComponentActivity screen = keyEntry();
        screen.getComposition().set("I have a key", "st-0000-0000-0000-0000");
        screen.getComposition().click("Save");
        assertTrue(shownAfter(screen, "The key was not accepted").contains("The key was not accepted"));
        LicenseClient license = App.instance.licenseRepository();
        assertTrue(license.currentState() instanceof Locked);
        assertEquals(null, license.currentKey());
    }

    @Test
    public void trialKeyFormatTesterTokenAndEmailRefusals() throws Exception {
        ComponentActivity screen = (ComponentActivity) Start.launch();
        screen.getComposition().click("Start free trial");
        assertTrue(shownAfter(screen, "The free trial was already used").contains("The free trial was already used"));
        screen.getComposition().click("I have a key");
        screen.getComposition().set("I have a key", "ST-12");
        screen.getComposition().click("Save");
        assertTrue(shownAfter(screen, "The key format is wrong").contains("The key format is wrong"));

        LicenseClient license = App.instance.licenseRepository();
        assertEquals("The key format is wrong", refusal(new LicenseTask("tester.unsigned", license, null)));
        assertEquals("No subscription on this device", ((Locked) license.currentState()).reason);
        assertEquals("No subscription on this device", refusal(new LicenseTask(license, "me@example.org", null, 1)));
        assertEquals("no key", refusal(new LicenseTask(license, "en", null, 2)));
        assertEquals("Check the email address", refusal(new LicenseTask(license, "me@example.org", null, 3)));
    }

    static String refusal(LicenseTask task) {
        return f7.k_2.a(((f7.k_2) task.invokeSuspend(kotlin.Unit.INSTANCE)).getValue()).getMessage();
    }

    @Test
    public void quotaCheckWithoutSubscriptionAndServerAnswers() throws Exception {
        ComponentActivity welcome = (ComponentActivity) Start.launch();
        CloudTranslator cloud = App.instance.quotaMonitor();
        assertEquals(QuotaStatus.NO_SUBSCRIPTION, cloud.check());
        assertTrue(shownAfter(welcome, cloud.statusText()).contains("Needs a subscription"));

        CloudTranslator.Companion.onHttpError(cloud, 429, new JSONObject().put("error", "quota"));
        assertEquals("Daily limit reached. It resets at midnight UTC.", cloud.statusText());
        CloudTranslator.Companion.onHttpError(cloud, 403, new JSONObject().put("error", "device"));
        assertEquals(QuotaStatus.KEY_DEVICE, cloud.status());
    }
}
