package app.translate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.Start;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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

/** Text from a caller through the app's TranslationRepository to the engine the settings choose. */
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
        return translate(text, "en", "fr");
    }

    private String translate(String text, String src, String tgt) throws Exception {
        StringBuilder out = new StringBuilder();
        run((s, c) -> app.translationRepository().translateInput(text, src, tgt, t -> {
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

    /** Lines as the page pipeline sends them to the engine under [key]; the answers by line id. */
    private Map<String, String> batch(String key, String src, String tgt, String... texts) throws Exception {
        List<TextLine> lines = new java.util.ArrayList<>();
        for (String text : texts) {
            lines.add(new TextLine(String.valueOf(lines.size()), text));
        }
        Map<String, String> out = new LinkedHashMap<>();
        run((s, c) -> app.translationRepository().translateBatch(lines, src, tgt, () -> true, key, (id, t) -> {
            out.put(id, t);
            return Unit.INSTANCE;
        }, c));
        return out;
    }

    @Test
    public void firefoxDownloadsThePairModelsFromTheRegistryThenTranslates() throws Exception {
        File served = server.LocalServer.start(null).folder;
        List<String> records = new java.util.ArrayList<>();
        for (String pair : new String[]{"ja-en", "en-fr"}) {
            Files.writeString(new File(served, "ff-" + pair + ".bin").toPath(), "model");
            records.add(String.format("{\"fromLang\":\"%s\",\"toLang\":\"%s\",\"fileType\":\"model\","
                    + "\"attachment\":{\"location\":\"ff-%s.bin\"}}", pair.substring(0, 2), pair.substring(3), pair));
        }
        Files.writeString(new File(served, "registry.json").toPath(), "{\"data\":[" + String.join(",", records) + "]}");
        app.settings().setEngine("firefox");
        callbacks.ItemClickListener progress = new callbacks.ItemClickListener() {
            public Object invoke(Object p) {
                return Unit.INSTANCE;
            }
        };
        run((s, c) -> app.translationRepository().ensureModel("ja", "en", progress, c));
        run((s, c) -> app.translationRepository().ensureModel("en", "fr", progress, c));
        assertEquals("Hello world", translate("こんにちは世界", "ja", "en"));
        assertEquals("Bonjour monde", translate("hello world"));
        assertEquals(0, engine.calls);
    }

    @Test
    public void onDeviceModelAnswersTheNumberedPromptLineByLine() throws Exception {
        org.robolectric.shadows.ShadowBuild.setSupported64BitAbis(new String[]{"arm64-v8a"});
        TimeSummary pack = ModelCatalog.e2bPack;
        File model = app.modelStore().fileFor(pack, pack.getFiles().get(0).getName());
        model.getParentFile().mkdirs();
        Files.writeString(model.toPath(), "weights");
        Files.writeString(new File(app.modelStore().packDir(pack), "ready").toPath(), "ok");
        assertEquals(Map.of("0", "Hello", "1", "Thank you friend"),
                batch("ai", "ja", "en", "こんにちは", "ありがとう友達"));
    }

    @Test
    public void engineThatCannotTakeThePairSaysWhy() throws Exception {
        Exception noKey = assertThrows(IllegalStateException.class, () -> batch("cloud", "en", "fr", "hello"));
        assertEquals(QuotaStatus.NO_SUBSCRIPTION, app.quotaMonitor().status());
        assertEquals(app.getString(R.string.cloud_err_no_sub), noKey.getMessage());
        String noModel = app.getString(R.string.err_no_pair_model);
        for (String key : new String[]{"firefox", "ai"}) {
            assertEquals(noModel,
                    assertThrows(IllegalStateException.class, () -> batch(key, "ja", "en", "猫")).getMessage());
        }
    }

    // A tiny seq2seq model (opset 13, hand-encoded): the encoder casts the source ids to its hidden states; the
    // decoder's logits at step t are OneHot(source id t), so it answers the source pieces in order, each spelled in
    // English by tgt.txt (line i of tgt.txt for piece i of src.tsv), up to "</s>".
    private static final String ENCODER =
            "CAc6QgofCglpbnB1dF9pZHMSAWgiBENhc3QqCQoCdG8YAaABAhIBZ1oRCglpbnB1dF9pZHMSBAoCCAdiCQoBaBIECgIIAUICEA0=";
    private static final String DECODER =
            "CAc6vgIKKwoVZW5jb2Rlcl9oaWRkZW5fc3RhdGVzEgFzIgRDYXN0KgkKAnRvGAegAQIKHgoBcwoFZGVwdGgKBnZhbHVlcxIC"
            + "b2giBk9uZUhvdAoWCglpbnB1dF9pZHMSAnNoIgVTaGFwZQoeCgJzaAoDb25lCgN0d28KBHplcm8SAXQiBVNsaWNlCiEKAm9o"
            + "CgR6ZXJvCgF0CgNvbmUSBmxvZ2l0cyIFU2xpY2USAWcqDBAHOgEEQgVkZXB0aCoWCAIQASIIAAAAAAAAgD9CBnZhbHVlcyoM"
            + "CAEQBzoBAUIDb25lKgwIARAHOgECQgN0d28qDQgBEAc6AQBCBHplcm9aEQoJaW5wdXRfaWRzEgQKAggHWh0KFWVuY29kZXJf"
            + "aGlkZGVuX3N0YXRlcxIECgIIAWIOCgZsb2dpdHMSBAoCCAFCAhAN";

    @Test
    public void japaneseGoesThroughTheMangaModel() throws Exception {
        File dir = new File(app.getFilesDir(), "manga-mt");
        dir.mkdirs();
        Files.write(new File(dir, "encoder.onnx").toPath(), Base64.getDecoder().decode(ENCODER));
        Files.write(new File(dir, "decoder.onnx").toPath(), Base64.getDecoder().decode(DECODER));
        Files.writeString(new File(dir, "src.tsv").toPath(),
                "<s>\t0\n</s>\t0\n\u2581こんにちは\t-1\n世界\t-1\n");
        Files.writeString(new File(dir, "tgt.txt").toPath(), "<s>\n</s>\n\u2581hello\n\u2581world\n");
        assertEquals("Hello world", translate("こんにちは世界", "ja", "en"));
        assertEquals(0, engine.calls);
    }

    /** The names memory the LLM batching (aiTranslateSuspend) consults and teaches: kept in the app's file. */
    @Test
    public void namesAreLearnedFromTranslations() {
        Translator2 names = app.nameCache();
        names.learn(List.of("田中さん、おはよう"), List.of("Tanaka-san, good morning"), "app");
        assertEquals(List.of("田中 = Tanaka"), names.translateAll("app", List.of("田中さんは？")));
        Translator2 reopened = new Translator2(new File(app.getFilesDir(), "names.tsv"));
        assertEquals(List.of("田中 = Tanaka"), reopened.translateAll("app", List.of("田中さん")));
    }
}
