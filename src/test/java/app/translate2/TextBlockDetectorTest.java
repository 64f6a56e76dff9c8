package app.translate2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.cyrarex.App;
import app.cyrarex.Start;
import glossary.NodeTracker;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's recogniser (ML Kit's stand-in over tesseract) reads a page of printed text into blocks of lines. */
@RunWith(RobolectricTestRunner.class)
public class TextBlockDetectorTest {
    private List<OcrBlock> read(String png, NodeTracker script) throws Exception {
        Bitmap page = BitmapFactory.decodeStream(getClass().getResourceAsStream(png));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, k) -> App.instance.textDetector().detectText(page, script, k));
    }

    private static String firstLine(List<OcrBlock> blocks) {
        return ((OcrLine) blocks.get(0).lines.get(0)).text;
    }

    @Test
    public void printedEnglishGivesLinesWithBoxes() throws Exception {
        Start.launch();
        // Robolectric's legacy Canvas draws no glyphs: the page is a tiny PNG of two printed lines.
        List<OcrBlock> blocks = read("hello.png", NodeTracker.LATIN_INDEX);
        assertEquals(1, blocks.size());
        List<OcrLine> lines = blocks.get(0).lines;
        assertEquals("HELLO WORLD", lines.get(0).text);
        assertEquals("GOOD NIGHT", lines.get(1).text);
        Box first = lines.get(0).box;
        assertTrue(first.left >= 0 && first.right <= 260 && first.bottom <= lines.get(1).box.top);
        assertEquals(2, lines.get(0).words.size());
        assertTrue(lines.get(0).confidence > 0.5f && lines.get(0).confidence <= 1f);
    }

    @Test
    public void scriptChoosesTheRecognitionLanguage() throws Exception {
        Start.launch();
        assertEquals("ありがとう", firstLine(read("japanese.png", NodeTracker.JAPANESE_INDEX)));
        List<OcrBlock> asLatin = read("japanese.png", NodeTracker.LATIN_INDEX);
        assertTrue(asLatin.isEmpty() || !firstLine(asLatin).equals("ありがとう"));
    }
}
