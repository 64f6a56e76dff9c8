package app.cyrarex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.Intent;
import android.provider.Settings;
import androidx.compose.runtime.Composition;
import app.cyrarex.App;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.ui.MainActivity;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import glossary.AppHolder;
import glossary.GlossaryDatabase;
import java.io.File;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreenActionsTest {
    private final AppHolder settings = App.instance.settings();

    // The user leaves the app and comes back: the screens read the phone's state again.
    static void comeBack(MainActivity activity) {
        new Instrumentation().callActivityOnPause(activity);
        new Instrumentation().callActivityOnResume(activity);
        ShadowLooper.idleMainLooper();
    }

    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return done.getAsBoolean();
    }

    @Test
    public void homeDownloadAllGetsTheNeededLanguagesAndTheCardGoes() throws Exception {
        MainActivity activity = ScreensTest.launch(true);
        Composition screen = activity.getComposition();
        assertTrue(ScreensTest.shows(screen, "Needed downloads (30 MB)"));
        screen.click("Download all");
        assertTrue(waitFor(() -> RemoteModelManager.getInstance()
                .isModelDownloaded(new TranslateRemoteModel.Builder("ja").build()).getResult()));
        comeBack(activity);
        assertFalse(ScreensTest.shows(screen, "Needed downloads (30 MB)"));
    }

    @Test
    public void homeAiPackRowLeadsToTheDownloadsThenSwitchesAiTranslation() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        shadowOf(App.instance.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        settings.prefs.edit().putBoolean("cloudTranslate", false).apply();
        MainActivity activity = ScreensTest.launch(true);
        Composition screen = activity.getComposition();
        screen.click("AI translation");
        assertTrue(ScreensTest.shows(screen, "Downloads"));
        screen.back();
        File pack = App.instance.packManager().packDir(App.instance.currentPack());
        assertTrue(pack.mkdirs() && new File(pack, "ready").createNewFile());
        comeBack(activity);
        assertTrue(settings.aiEnabled());
        screen.toggle("AI translation");
        assertFalse(settings.aiEnabled());
    }

    @Test
    public void homeWhereToReadSitesOpenInTheBrowser() throws Exception {
        MainActivity activity = ScreensTest.launch(true);
        Composition screen = activity.getComposition();
        screen.click("MANGA Plus");
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://mangaplus.shueisha.co.jp/", site.getDataString());
        screen.click("Comic type");
        screen.click("Manhwa (Korean)");
        screen.click("Naver Webtoon");
        assertEquals("https://comic.naver.com/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void welcomeOtherLanguageAndKeyBranches() throws Exception {
        Composition screen = ScreensTest.launch(false).getComposition();
        screen.click("Manga (Japanese)");
        screen.click("Another language");
        screen.click("German");
        assertEquals("de", settings.getTargetLang());
        assertTrue(settings.prefs.getBoolean("setupDone", false));
        screen.click("I have a key");
        screen.set("I have a key", "ABC");
        screen.click("Save");
        assertTrue(waitFor(() -> screen.print().contains("\"The key format is wrong\"")));
        screen.set("I have a key", "ST-AAAA-BBBB-CCCC-DDDD");
        screen.click("Save");
        assertTrue(waitFor(() -> screen.print().contains("\"The key was not accepted\"")));
        assertFalse(App.instance.getSharedPreferences("license", 0).contains("key"));
        assertTrue(ScreensTest.shows(screen, "Start free trial"));
    }

    @Test
    public void advancedPermissionsThenSettingsCacheAndAbout() throws Exception {
        GlossaryDatabase db = App.instance.database();
        db.cacheResult("ja", "en", "こんにちは", "Hello");
        MainActivity activity = ScreensTest.launch(true);
        activity.pendingRoute.setValue("advanced");
        Composition screen = activity.getComposition();
        ShadowLooper.idleMainLooper();
        screen.getTree().find("Notifications").parent.find("Enable").clickTarget().onClick.invoke();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        screen.getTree().find("Accessibility service").parent.find("Enable").clickTarget().onClick.invoke();
        assertTrue(ScreensTest.shows(screen, "How CyraRex uses accessibility"));
        screen.click("Agree");
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        screen.back();
        activity.pendingRoute.setValue("settings");
        assertTrue(ScreensTest.shows(screen, "1 saved translation"));
        screen.click("Clear");
        assertNull(db.getCachedResult("ja", "en", "こんにちは"));
        assertTrue(ScreensTest.shows(screen, "0 saved translations"));
        assertTrue(ScreensTest.shows(screen, "Version 1.21"));
    }

    @Test
    public void practiceFinishesAndReturnsHome() throws Exception {
        MainActivity activity = ScreensTest.launch(true);
        activity.pendingRoute.setValue("practice");
        Composition screen = activity.getComposition();
        assertTrue(ScreensTest.shows(screen, "Tap the floating bubble."));
        TranslateService.successCount.update(TranslateService.successCount.getValue() + 1);
        assertTrue(waitFor(() -> screen.print().contains("\"Pinch to zoom\"")));
        screen.click("Finish");
        assertTrue(ScreensTest.shows(screen, "Well done!"));
        screen.click("Finish");
        assertTrue(settings.prefs.getBoolean("practiceDone", false));
        assertTrue(ScreensTest.shows(screen, "What are you reading?"));
    }
}
