package app.translate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.cyrarex.App;
import app.cyrarex.Start;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text from a caller through the app's TranslationRepository to the engine the settings choose (ML Kit here). */
@RunWith(RobolectricTestRunner.class)
public class TranslationRepositoryTest {
    private App app;
    private Counting engine;

    /** The chosen engine as the app made it, counting the batches sent to it. */
    static final class Counting implements Translator {
        final Translator real;
        int calls;

        Counting(Translator real) {
            this.real = real;
        }

        public String getId() {
            return real.getId();
        }

        public Object translate(String src, String tgt, Continuation<? super Boolean> c) {
            return real.translate(src, tgt, c);
        }

        public Object translateAll(String src, String tgt, List<String> texts, Continuation<? super List<String>> c) {
            calls++;
            return real.translateAll(src, tgt, texts, c);
        }
    }

    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Before
    public void setUp() throws Exception {
        Start.launch();
        app = App.instance;
        app.settings().setEngine("mlkit");
        run((s, c) -> app.embedders().ensureModelDownloaded("fr", c));
        engine = new Counting(app.translationRepository().getEngines().get("mlkit"));
        app.translationRepository().getEngines().put("mlkit", engine);
    }

    private String translate(String text) throws Exception {
        StringBuilder out = new StringBuilder();
        run((s, c) -> app.translationRepository().translateInput(text, "en", "fr", t -> {
            out.append(t);
            return Unit.INSTANCE;
        }, c));
        return out.toString();
    }

    @Test
    public void chosenEngineTranslatesAndTheAnswerIsCached() throws Exception {
        assertEquals("Bonjour monde", translate("hello world"));
        assertEquals(1, engine.calls);
        assertNotNull(app.database().getCachedResult("en", "fr", "hello world"));
        assertEquals("Bonjour monde", translate("hello world"));
        assertEquals(1, engine.calls);
    }

    @Test
    public void pairWithoutItsModelIsReported() throws Exception {
        InputOutcome outcome = run((s, c) ->
                app.translationRepository().translateInput("hello", "en", "de", t -> Unit.INSTANCE, c));
        assertEquals(List.of("en>de"), outcome.getMissingPacks());
        assertEquals(0, engine.calls);
    }

    @Test
    public void glossaryTermsAreApplied() throws Exception {
        long set = app.database().insertGlossarySet("Names", "en", "fr");
        app.database().insertEntry(set, "world", "Terra", true);
        assertEquals("Bonjour Terra", translate("hello world"));
        assertEquals("Terra", translate("World"));
        assertEquals(1, engine.calls);
    }

    @Test
    public void junkLinesAreSkipped() throws Exception {
        assertEquals("ok: 12-34-56", translate("ok: 12-34-56"));
        assertEquals("42", translate("42"));
        assertEquals(0, engine.calls);
        app.settings().prefs.edit().putBoolean("junkFilter", false).apply();
        translate("ok: 12-34-56");
        assertEquals(1, engine.calls);
    }
}
