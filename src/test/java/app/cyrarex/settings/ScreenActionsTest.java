package app.cyrarex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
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
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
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

    // A phone strong enough for the precise engine and the comics section.
    static void strongPhone() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        shadowOf(App.instance.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    private static List<String> missingFor(String text, String src, String tgt) throws Exception {
        return BuildersKt.<app.translate2.InputOutcome>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> App.instance.translationRepository()
                .translateInput(text, src, tgt, t -> Unit.INSTANCE, c)).getMissingPacks();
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
    public void homeDownloadAllNamesALanguageThatFailsAndWhy() throws Exception {
        settings.prefs.edit().putString("targetLang", "it").apply();
        Composition screen = ScreensTest.launch(true).getComposition();
        screen.click("Download all");
        assertTrue(waitFor(() -> screen.print().contains("\"Couldn't download Italian: No translation model for it\"")));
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

    @Test
    public void advancedEngineChoiceIsUsedAndTheServiceRefreshed() throws Exception {
        strongPhone();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> App.instance.embedders().ensureModelDownloaded("fr", c));
        TranslateService.running.update(true); // the service's static state outlives a test here: set back below
        try {
            Composition screen = ScreensTest.open("advanced");
            screen.click("Precise");
            assertEquals(TranslateService.ACTION_PROFILE, shadowOf(App.instance).getNextStartedService().getAction());
            assertEquals(List.of("en>fr"), missingFor("hello", "en", "fr"));
            screen.click("Fast");
            assertEquals("mlkit", settings.getEngine());
            assertEquals(List.of(), missingFor("hello", "en", "fr"));
        } finally {
            TranslateService.running.update(false);
        }
    }

    @Test
    public void advancedPairModelDownloadsDeletesAndGoesCompact() throws Exception {
        strongPhone();
        MainActivity activity = ScreensTest.launch(true);
        File served = server.LocalServer.start(null).folder;
        Files.writeString(new File(served, "ff-ja-en.bin").toPath(), "model");
        Files.writeString(new File(served, "registry.json").toPath(), "{\"data\":[{\"fromLang\":\"ja\",\"toLang\":\"en\",\"architecture\":\"base\","
                + "\"fileType\":\"model\",\"attachment\":{\"location\":\"ff-ja-en.bin\",\"size\":5}},{\"fromLang\":\"ja\","
                + "\"toLang\":\"en\",\"architecture\":\"tiny\",\"fileType\":\"model\",\"attachment\":{\"location\":\"t.bin\",\"size\":2000000}}]}");
        settings.setEngine("firefox");
        activity.pendingRoute.setValue("advanced");
        Composition screen = activity.getComposition();
        assertTrue(waitFor(() -> screen.print().contains("\"Download\"")));
        screen.click("Download");
        File dir = App.instance.getModelRegistry().modelDirFor("ja", "en", false);
        assertTrue(waitFor(() -> screen.print().contains("\"Delete\"")));
        assertTrue(App.instance.getModelRegistry().isReady("ja", "en", false));
        screen.click("Delete");
        assertTrue(waitFor(() -> screen.print().contains("\"Download\"")));
        assertFalse(dir.exists());
        screen.toggle("Compact models");
        assertTrue(settings.prefs.getBoolean("compactModels", false));
        assertTrue(waitFor(() -> screen.print().contains("\"Not downloaded (2 MB)\"")));
    }

    @Test
    public void advancedMangaScreenAndAutoOptionsWriteWhatTheServiceReads() throws Exception {
        strongPhone();
        Composition screen = ScreensTest.open("advanced");
        for (String option : new String[]{"Thorough search", "Second reader", "Skip cut-off bubbles", "Auto mode",
                "Capture one app only", "Hybrid text", "Translate text fields", "Translate on page turn"}) {
            screen.toggle(option);
        }
        screen.click("Right to left");
        assertTrue(settings.prefs.getBoolean("mangaThorough", false));
        assertEquals(2, settings.readingMode());
        assertFalse(settings.prefs.getBoolean("skipCutBlocks", true));
        assertTrue(settings.prefs.getBoolean("autoMode", false));
        assertTrue(settings.prefs.getBoolean("oneAppCapture", false));
        assertTrue(settings.prefs.getBoolean("hybridText", false));
        assertTrue(settings.prefs.getBoolean("inputTranslate", false));
        assertFalse(settings.prefs.getBoolean("pageTurnTranslate", true));
        assertEquals("rtl", settings.prefs.getString("readingOrder", ""));
    }

    /** Robolectric's legacy ImageDecoder gives blank pixels: the picked image is decoded as BitmapFactory does. */
    @Implements(ImageDecoder.class)
    public static class PixelDecoder extends org.robolectric.shadows.ShadowImageDecoder {
        @Implementation
        protected static Bitmap decodeBitmap(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener l)
                throws Exception {
            if (!source.getClass().getSimpleName().equals("ContentResolverSource")) {
                return Shadow.directlyOn(ImageDecoder.class, "decodeBitmap", ClassParameter.from(ImageDecoder.Source.class,
                        source), ClassParameter.from(ImageDecoder.OnHeaderDecodedListener.class, l));
            }
            Uri uri = ReflectionHelpers.getField(source, "mUri");
            return BitmapFactory.decodeStream(App.instance.getContentResolver().openInputStream(uri));
        }
    }

    @Test
    @Config(shadows = PixelDecoder.class)
    public void mergeProfileTestImageIsReadAndPreviewed() throws Exception {
        settings.prefs.edit().putString("sourceLang", "en").apply();
        MainActivity activity = ScreensTest.launch(true);
        activity.pendingRoute.setValue("mergeProfile");
        Composition screen = activity.getComposition();
        ShadowLooper.idleMainLooper();
        File image = new File(activity.getCacheDir(), "page.png");
        Files.copy(ScreenActionsTest.class.getResourceAsStream("/app/translate2/hello.png"), image.toPath());
        screen.click("Pick an image");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(waitFor(() -> screen.print().contains("\"2 blocks · 2 lines\"")));
        assertTrue(ScreensTest.shows(screen, "Pick another image"));
    }
}
