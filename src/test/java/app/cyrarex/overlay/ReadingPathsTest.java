package app.cyrarex.overlay;

import static app.cyrarex.overlay.TranslateServiceTest.await;
import static app.cyrarex.overlay.TranslateServiceTest.shown;
import static app.cyrarex.overlay.TranslateServiceTest.translate;
import static app.translate2.OnnxReadersTest.install;
import static app.translate2.OnnxReadersTest.model;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.compose.runtime.Composition;
import app.cyrarex.App;
import app.cyrarex.Start;
import app.cyrarex.overlay.TranslateServiceTest.Page;
import app.cyrarex.pipeline.ServiceCycleKt;
import app.cyrarex.pipeline.TextBlock;
import app.cyrarex.settings.DownloadsAndSubscribeTest;
import app.translate2.Block2;
import app.translate2.Box;
import app.translate2.ModelCatalog;
import app.translate2.ModelPacks;
import app.translate2.OnnxReadersTest;
import app.translate2.ScriptType;
import app.translate2.TimeSummary;
import app.translate2.TranslationEntry;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The service's reading paths: the comic reader, a scrolling page, the on-device AI pass, a source of "auto". */
@RunWith(RobolectricTestRunner.class)
public class ReadingPathsTest {
    static Bitmap png(String name) {
        return BitmapFactory.decodeStream(ReadingPathsTest.class.getResourceAsStream("/app/translate2/" + name));
    }

    /** The bitmap's pixels put on a page of the given size at (0, top). */
    static Bitmap onPage(Bitmap part, Bitmap page, int top) {
        int[] px = new int[part.getWidth() * part.getHeight()];
        part.getPixels(px, 0, part.getWidth(), 0, 0, part.getWidth(), part.getHeight());
        page.setPixels(px, 0, part.getWidth(), 0, top, part.getWidth(), part.getHeight());
        return page;
    }

    /** The app started for source → target on the phone (ML Kit, both models there), the service on the frames. */
    static TranslateService reading(Page page, String source, String target) throws Exception {
        Start.launch();
        App.instance.settings().prefs.edit().putString("sourceLang", source).putString("targetLang", target).apply();
        App.instance.settings().setEngine("mlkit");
        for (String language : new String[]{"ja", target}) {
            RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder(language).build(),
                    new DownloadConditions.Builder().build());
        }
        ServiceController<TranslateService> controller = Robolectric.buildService(TranslateService.class).create();
        controller.get().startCapture(page);
        return controller.get();
    }

    /**
     * A manga page with the comic pack: the detector's bubble is read by the comic model (its reading kept in the
     * cache), the furigana over the line widen it, and the translation shows in the reader over the page's still.
     */
    @Test
    public void mangaPageGoesThroughTheComicReader() throws Exception {
        // ありがとう with two small furigana marks (y 48-54) over it, in a bubble the detector finds.
        Bitmap page = Bitmap.createBitmap(240, 110, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        onPage(png("japanese.png"), page, 40);
        int[] mark = new int[12 * 6];
        java.util.Arrays.fill(mark, Color.BLACK);
        page.setPixels(mark, 0, 12, 40, 48, 12, 6);
        page.setPixels(mark, 0, 12, 70, 48, 12, 6);
        TranslateService service = reading(new Page(page), "ja", "fr");
        App.instance.settings().prefs.edit().putBoolean("furigana", true).apply();
        install(ModelPacks.basePack, "detector-v4-s_int8.onnx", model("images,orig_target_sizes:7",
                "labels", new long[]{1, 1}, new long[]{1}, "boxes", new long[]{1, 1, 4}, new float[]{10, 40, 230, 105},
                "scores", new long[]{1, 1}, new float[]{.9f}));
        // The comic model reads 猫 wherever it looks: what ML Kit read (ありがとう) gives way to it.
        OnnxReadersTest.installComicPack("\u732b");
        translate(service);
        assertEquals(List.of("Chat"), shown(service));
        assertEquals("\u732b", service.ocrTextCache.values().iterator().next().getSecond());
        assertTrue(service.furiganaCache.containsKey("\u732b"));
        assertTrue(((TextBlock) service.session.items.get(0)).box.top <= 48);
        assertTrue(service.session.isShowingStill());
        // "Dim the page" darkens the still behind the translations.
        App.instance.settings().prefs.edit().putInt("dimPercent", 50).apply();
        List<Integer> fills = new java.util.ArrayList<>();
        service.session.draw(new Canvas(page) {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                fills.add(paint.getColor());
            }
        });
        assertTrue(fills.contains(Color.argb(127, 0, 0, 0)));
    }

    /** A page that scrolls in auto mode: what was read moves up with it, and only the text that came in is read. */
    @Test
    public void scrolledPageReadsOnlyItsNewText() throws Exception {
        // A long page on a light texture, under a fixed bar (the first 20 rows): HELLO WORLD at y 90, GOOD NIGHT at
        // 220, out of sight until the page has scrolled.
        Random random = new Random(7);
        int[] cells = new int[420 * 26];
        for (int i = 0; i < cells.length; i++) {
            int grey = 215 + random.nextInt(35);
            cells[i] = Color.rgb(grey, grey, grey);
        }
        Bitmap longPage = Bitmap.createBitmap(260, 420, Bitmap.Config.ARGB_8888);
        int[] texture = new int[260 * 420];
        for (int i = 0; i < texture.length; i++) {
            texture[i] = cells[i / 260 * 26 + i % 260 / 10];
        }
        longPage.setPixels(texture, 0, 260, 0, 0, 260, 420);
        Page source = new Page(screen(longPage, 0));
        Bitmap hello = png("hello.png");
        onPage(Bitmap.createBitmap(hello, 0, 10, 260, 36), longPage, 90);
        onPage(Bitmap.createBitmap(hello, 0, 46, 260, 36), longPage, 220);
        TranslateService service = reading(source, "en", "fr");
        App.instance.settings().prefs.edit().putBoolean("autoMode", true).putInt("autoMinGapMs", 50).apply();
        service.startLiveMode();
        // The page loads (its text comes), stays: auto mode reads it.
        await(() -> source.frameCount > 2);
        source.page = screen(longPage, 0);
        await(() -> service.boxOverlay.getHasItems());
        assertEquals(List.of("BONJOUR MONDE"), shown(service));
        Box read = ((TextBlock) service.boxOverlay.items.get(0)).box;
        long seen = source.frameCount;
        await(() -> source.frameCount > seen + 2);
        int before = TranslateService.successCount.getValue();
        source.page = screen(longPage, 60);
        await(() -> TranslateService.successCount.getValue() != before);
        // HELLO WORLD was not read again: its translation moved up with the page, beside the new line's.
        assertEquals(List.of("BON NIGHT", "BONJOUR MONDE"), shown(service));
        assertEquals(read.translate(0, -60), ((TextBlock) service.boxOverlay.items.get(1)).box);
    }

    /** The screen over the long page scrolled by that much: the bar, then 220 rows of the page. */
    static Bitmap screen(Bitmap longPage, int scroll) {
        Bitmap screen = Bitmap.createBitmap(260, 240, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.LTGRAY);
        return onPage(Bitmap.createBitmap(longPage, 0, scroll, 260, 220), screen, 20);
    }

    /** With the AI pack, the page's lines go through the on-device model after the fast pass; it learns the name in them. */
    @Test
    public void aiPassTranslatesThePageAndLearnsItsNames() throws Exception {
        org.robolectric.shadows.ShadowBuild.setSupported64BitAbis(new String[]{"arm64-v8a"});
        TranslateService service = reading(new Page(png("mika.png")), "ja", "en");
        TimeSummary pack = ModelCatalog.e2bPack;
        File model = App.instance.modelStore().fileFor(pack, pack.getFiles().get(0).getName());
        model.getParentFile().mkdirs();
        Files.writeString(model.toPath(), "weights");
        Files.writeString(new File(App.instance.modelStore().packDir(pack), "ready").toPath(), "ok");
        translate(service);
        assertEquals(List.of("Mika\u3001good morning"), shown(service));
        await(() -> !App.instance.nameCache().entries.isEmpty());
        TranslationEntry name = (TranslationEntry) App.instance.nameCache().entries.get(0);
        assertEquals(List.of("\u30df\u30ab", "Mika"), List.of(name.model, name.label));
    }

    /**
     * The background cleanup from the Downloads screen: the model downloaded, the switch beside it turned on (the model
     * is measured first); the next page's translation shows over the page, its text repainted by the model (white).
     */
    @Test
    public void cleanupTurnedOnShowsTheTranslationOverTheCleanedPage() throws Exception {
        float[] white = new float[3 * 512 * 512];
        java.util.Arrays.fill(white, 1);
        Files.write(new File(server.LocalServer.start(new File("target/server-files")).folder, "migan.onnx").toPath(),
                model("image", "out", new long[]{1, 3, 512, 512}, white));
        Composition c = new DownloadsAndSubscribeTest().open("downloads");
        DownloadsAndSubscribeTest.click(c, "Background cleanup model", "Download");
        DownloadsAndSubscribeTest.await(c, "Downloaded (29 MB)");
        c.toggle("Clean text background");
        DownloadsAndSubscribeTest.await(c, "s per run");
        assertTrue(c.print(), c.print().contains("switch (on)"));
        TranslateService service = reading(new Page(png("hello.png")), "en", "fr");
        translate(service);
        assertEquals(List.of("BONJOUR MONDE", "BON NIGHT"), shown(service));
        Bitmap cleaned = ((TextBlock) service.boxOverlay.items.get(0)).background;
        int[] px = new int[cleaned.getWidth() * cleaned.getHeight()];
        cleaned.getPixels(px, 0, cleaned.getWidth(), 0, 0, cleaned.getWidth(), cleaned.getHeight());
        assertTrue(java.util.stream.IntStream.of(px).allMatch(p -> Color.luminance(p) > 0.7f));
    }

    /** A source and comic type of "auto": the base pack's script model finds the page Japanese, so it is read as Japanese. */
    @Test
    public void autoSourceReadsInTheDetectedScript() throws Exception {
        TranslateService service = reading(new Page(png("japanese.png")), "auto", "fr");
        App.instance.settings().prefs.edit().putString("comicOrigin", "auto").apply();
        float[] votes = new float[2 * 55];
        votes[43] = 1;
        votes[55 + 44] = 1;
        install(ModelPacks.basePack, "osd_lstm.onnx", model("image", "out", new long[]{2, 55}, votes));
        App.instance.settings().prefs.edit().putBoolean("showTiming", true).apply();
        translate(service);
        assertEquals(ScriptType.JAPANESE, service.pageLanguage);
        assertEquals(List.of("Merci"), shown(service));
        assertTrue(service.messageView.getText().toString().startsWith("Reading "));
    }

    /** Bubbles in reading order: a manga's right to left (automatic, from the comic origin), or left to right when chosen. */
    @Test
    public void bubblesFollowTheReadingOrder() throws Exception {
        Start.launch();
        Block2 left = bubble(10, 10), right = bubble(120, 14), below = bubble(10, 80);
        List<Block2> page = List.of(below, left, right);
        assertEquals(List.of(right, left, below), ServiceCycleKt.inReadingOrder(page));
        App.instance.settings().prefs.edit().putString("readingOrder", "ltr").apply();
        assertEquals(List.of(left, right, below), ServiceCycleKt.inReadingOrder(page));
    }

    static Block2 bubble(int x, int y) {
        return new Block2("", new Box(x, y, x + 100, y + 50), 1, 20, 1f, 20, 0, true, 1);
    }
}
