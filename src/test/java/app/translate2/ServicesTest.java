package app.translate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.speech.tts.TextToSpeech;
import app.cyrarex.App;
import app.cyrarex.Start;
import app.cyrarex.overlay.TranslateService;
import app.cyrarex.pipeline.OverlayComposable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Speech of a translation, the sound-effect service and the crash log. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Test
    public void speakReachesTextToSpeechInTargetLanguage() throws Exception {
        Start.launch();
        org.robolectric.android.controller.ServiceController<TranslateService> controller =
                Robolectric.buildService(TranslateService.class).create();
        TranslateService service = controller.get();
        Locale target = Locale.forLanguageTag(App.instance.settings().getTargetLanguage());
        OverlayComposable speak = new OverlayComposable(service, 0, null);
        speak.invoke(Boolean.TRUE, "Good morning");
        ShadowTextToSpeech tts = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(tts.getLastSpokenText());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No voice installed for"));

        ShadowTextToSpeech.addLanguageAvailability(target);
        speak.invoke(Boolean.TRUE, "Good morning");
        assertEquals("Good morning", tts.getLastSpokenText());
        assertEquals(target, tts.getCurrentLanguage());
        controller.destroy();
    }

    @Test
    public void soundEffectsAnswerThenDailyQuota() throws Exception {
        Start.launch();
        SoundEffectClient client = new SoundEffectClient(App.instance.licenseRepository());
        List<SfxUnit> units = List.of(new SfxUnit(new byte[]{1, 2}, 1.5f, List.of(), List.of(), new byte[0]));
        JSONArray answer = SoundEffectClient.uploadEffects(client, null, "en", "ja", units, Set.of());
        assertEquals(1, answer.length());
        assertEquals(0, SoundEffectClient.parseEffects(client, answer.getJSONObject(0)).size());
        assertTrue(client.quotaResetAt > System.currentTimeMillis());

        client.quotaResetAt = 0;
        assertNull(SoundEffectClient.uploadEffects(client, null, "en", "ja", units, Set.of()));
        assertTrue(client.quotaResetAt > System.currentTimeMillis());
        synchronized (CrashLogger.recentLines) {
            assertTrue(CrashLogger.recentLines.getLast().endsWith("sound effects: refused 429 quota"));
        }
    }

    @Test
    public void crashIsWrittenAndHandedOn() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            App.instance.onCreate(); // the app installs its crash log ahead of the handler it finds
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("boom");
            }, "worker");
            worker.start();
            worker.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("boom", handedOn.get(0).getMessage());
        String written = new String(Files.readAllBytes(CrashLogger.crashFile.toPath()), StandardCharsets.UTF_8);
        assertTrue(written.contains("crash in thread worker") && written.contains("IllegalStateException: boom"));
        assertEquals(written, CrashLogger.lastCrashText);
    }
}
