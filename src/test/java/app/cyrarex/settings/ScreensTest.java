package app.cyrarex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composition;
import app.cyrarex.App;
import app.cyrarex.Start;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.ui.MainActivity;
import glossary.AppHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final AppHolder settings = App.instance.settings();

    static MainActivity launch(boolean onboarded) throws Exception {
        App.instance.settings().prefs.edit().putBoolean("onboarded", onboarded).apply();
        return (MainActivity) Start.launch();
    }

    static Composition open(String route) throws Exception {
        MainActivity activity = launch(true);
        activity.pendingRoute.setValue(route);
        ShadowLooper.idleMainLooper();
        return activity.getComposition();
    }

    static boolean shows(Composition screen, String text) {
        ShadowLooper.idleMainLooper();
        return screen.print().contains("\"" + text + "\"");
    }

    @Test
    public void welcomeLeadsHome() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Composition screen = launch(false).getComposition();
        screen.click("Manga (Japanese)");
        screen.click("Continue without a subscription");
        screen.click("Yes, English");
        screen.click("Start");
        screen.click("Got it");
        assertEquals("manga", settings.getComicType());
        assertFalse(settings.cloudEnabled());
        assertTrue(settings.prefs.getBoolean("setupDone", false) && settings.prefs.getBoolean("onboarded", false));
        assertTrue(shows(screen, "What are you reading?"));
    }

    @Test
    public void everyRouteOpensWithItsTitleAndBackReturnsHome() throws Exception {
        MainActivity activity = launch(true);
        Composition screen = activity.getComposition();
        String[][] routes = {{"settings", "Translation"}, {"languages", "Languages"}, {"names", "Names"},
                {"glossaries", "Glossaries"}, {"entries", "Search entries"}, {"subscribe", "Subscribe"},
                {"diagnostics", "Diagnostics"}, {"advanced", "Advanced"}, {"downloads", "Downloads"},
                {"mergeProfile", "Line merging"}, {"practice", "Tap the floating bubble."}};
        for (String[] route : routes) {
            activity.pendingRoute.setValue(route[0]);
            assertTrue(route[0], shows(screen, route[1]));
            assertTrue(route[0], screen.back());
            assertTrue(route[0], shows(screen, "What are you reading?"));
        }
    }

    @Test
    public void homeOffersOnlyMangaAndPicksTheComicOrigin() throws Exception {
        Composition screen = launch(true).getComposition();
        screen.click("Other");
        assertEquals(App.instance.getString(app.cyrarex.R.string.mode_in_development), ShadowToast.getTextOfLatestToast());
        assertEquals("manga", settings.currentProfile());
        screen.click("Comic type");
        screen.click("Manhwa (Korean)");
        assertEquals("manhwa", settings.getComicType());
        assertTrue(shows(screen, "Manhwa (Korean)"));
    }

    @Test
    public void settingsSwitchesAndSlidersWriteWhatTheAppReads() throws Exception {
        Composition screen = open("settings");
        assertFalse(settings.downscaleLarge());
        screen.toggle("Fast reading");
        assertTrue(settings.downscaleLarge());
        screen.set("Smallest text", 16f);
        screen.set("Largest text", 12f);
        assertEquals(12, settings.prefs.getInt("minTextSp", 0));
        assertEquals(12, settings.prefs.getInt("maxTextSp", 0));
        assertTrue(shows(screen, "12 sp"));
        TranslateService service = Robolectric.buildService(TranslateService.class).get();
        assertEquals(0.9f, service.overlayAlpha(), 0.001f);
        screen.set("Translation opacity", 60f);
        assertEquals(0.6f, service.overlayAlpha(), 0.001f);
    }

    @Test
    public void mergeSlidersChangeTheMerge() throws Exception {
        Composition screen = open("mergeProfile");
        screen.set("Line gap", 3f);
        screen.toggle("Split wide blocks");
        assertEquals(3f, settings.getMergeProfile().gap, 0.01f);
        assertTrue(settings.getMergeProfile().splitLines);
        screen.click("Reset");
        assertEquals(2f, settings.getMergeProfile().gap, 0.01f);
    }
}
