package app.cyrarex.pipeline;

import static org.junit.Assert.assertEquals;

import app.cyrarex.App;
import app.cyrarex.Start;
import app.translate2.Box;
import app.translate2.OcrLine;
import app.translate2.ScriptType;
import app.translate2.Segment;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pipeline groups read lines into blocks by the merge profile of the settings. */
@RunWith(RobolectricTestRunner.class)
public class LineMergeTest {
    private static final List<Pair<OcrLine, Integer>> LINES = List.of(
            line("THE QUICK BROWN FOX JUMPS", 10, 10, 300, 30),
            line("over the lazy dog.", 12, 34, 200, 54),
            line("Far away", 10, 200, 100, 220),   // too far below: a block of its own
            line("tiny print", 10, 224, 60, 230)); // close and lower-case, but a third of the size

    private static Pair<OcrLine, Integer> line(String text, int l, int t, int r, int b) {
        return new Pair<>(new OcrLine(text, new Box(l, t, r, b), 0.9f), 300);
    }

    private static String texts(List<Segment> segments) {
        StringBuilder out = new StringBuilder();
        for (Segment s : segments) out.append(s.text).append('|');
        return out.toString();
    }

    @Test
    public void linesMergeIntoBlocksByGapSizeAndTheSplitSetting() throws Exception {
        Start.launch();
        List<Segment> blocks = ServiceCycleKt.groupLines(LINES, ScriptType.LATIN);
        assertEquals("THE QUICK BROWN FOX JUMPS over the lazy dog.|Far away|tiny print|", texts(blocks));
        assertEquals(2, blocks.get(0).lineCount);
        assertEquals(new Box(10, 10, 300, 54), blocks.get(0).box);

        App.instance.settings().prefs.edit().putBoolean("mergeSplitLines", true).commit();
        App.instance.settings().prepareEdit();
        assertEquals(4, ServiceCycleKt.groupLines(LINES, ScriptType.LATIN).size());
    }
}
