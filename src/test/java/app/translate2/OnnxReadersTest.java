package app.translate2;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.cyrarex.App;
import app.cyrarex.Start;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ONNX readers on real onnxruntime, over models from the pack folders whose outputs are fixed tensors. */
@RunWith(RobolectricTestRunner.class)
public class OnnxReadersTest {
    // Hand-encoded ONNX protobuf: the inputs (unused) and one Constant node per output.
    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] num(int field, long v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long x = field << 3; ; x >>>= 7) { if (x < 128) { out.write((int) x); break; } out.write((int) (x & 127 | 128)); }
        for (long x = v; ; x >>>= 7) { if ((x & ~127L) == 0) { out.write((int) x); break; } out.write((int) (x & 127 | 128)); }
        return out.toByteArray();
    }

    private static byte[] msg(int field, byte[] body) {
        byte[] head = num(field, body.length);
        head[0] |= 2;
        return cat(head, body);
    }

    private static byte[] str(int field, String s) {
        return msg(field, s.getBytes(UTF_8));
    }

    private static byte[] value(String name, int type) {
        return cat(str(1, name), msg(2, msg(1, num(1, type))));
    }

    /** inputs "a,b:7" (float unless :7 = int64); per output: name, dims (long[]), data (float[] or long[]). */
    public static byte[] model(String inputs, Object... outs) {
        byte[] graph = str(2, "g");
        for (String in : inputs.split(",")) {
            String[] p = in.split(":");
            graph = cat(graph, msg(11, value(p[0], p.length > 1 ? 7 : 1)));
        }
        for (int i = 0; i < outs.length; i += 3) {
            boolean f = outs[i + 2] instanceof float[];
            int n = f ? ((float[]) outs[i + 2]).length : ((long[]) outs[i + 2]).length;
            ByteBuffer raw = ByteBuffer.allocate(n * (f ? 4 : 8)).order(ByteOrder.LITTLE_ENDIAN);
            for (int j = 0; j < n; j++) if (f) raw.putFloat(((float[]) outs[i + 2])[j]); else raw.putLong(((long[]) outs[i + 2])[j]);
            byte[] tensor = num(2, f ? 1 : 7);
            for (long d : (long[]) outs[i + 1]) tensor = cat(tensor, num(1, d));
            tensor = cat(tensor, msg(9, raw.array()));
            byte[] node = cat(str(2, (String) outs[i]), str(4, "Constant"), msg(5, cat(str(1, "value"), msg(5, tensor), num(20, 4))));
            graph = cat(msg(1, node), graph, msg(12, value((String) outs[i], f ? 1 : 7)));
        }
        return cat(num(1, 7), msg(7, graph), msg(8, num(2, 13)));
    }

    /** Files into the pack's folder, then its ready marker. */
    public static void install(TimeSummary pack, Object... files) throws Exception {
        File dir = App.instance.modelStore().packDir(pack);
        dir.mkdirs();
        for (int i = 0; i < files.length; i += 2) {
            Object data = files[i + 1];
            Files.write(new File(dir, (String) files[i]).toPath(), data instanceof String ? ((String) data).getBytes(UTF_8) : (byte[]) data);
        }
        Files.write(new File(dir, "ready").toPath(), "ok".getBytes());
    }

    /** The full comic pack: the first decoder gives token 11 (the word), the cached step decoder the end id 3. */
    public static void installComicPack(String word) throws Exception {
        float[] first = new float[12], end = new float[12], cache = new float[4 * 4 * 64];
        first[11] = 10;
        end[3] = 10;
        long[] dims = {1, 1, 12}, cacheDims = {4, 1, 4, 1, 64};
        install(ModelPacks.fullPack, "encoder.onnx", model("pixel_values", "hidden", new long[]{1, 1, 1}, new float[1]),
                "decoder_init.onnx", model("input_ids:7,encoder_hidden_states", "logits", dims, first,
                        "self_k", cacheDims, cache, "self_v", cacheDims, cache, "cross_k", cacheDims, cache, "cross_v", cacheDims, cache),
                "decoder_step.onnx", model("input_ids:7,position_ids:7,encoder_hidden_states,self_k_cache,self_v_cache,cross_k_cache,cross_v_cache",
                        "logits", dims, end, "self_k_slice", cacheDims, cache, "self_v_slice", cacheDims, cache),
                "vocab.txt", vocab(word));
    }

    static String vocab(String word) {
        return "[PAD]\n[UNK]\n[CLS]\n[SEP]\n[MASK]\n##\u3093\na\nb\nc\nd\ne\n" + word + "\n";
    }

    /** A white page, 200 wide, with one black line of "ink" at x 20..180, y 20..40. */
    private static PixelGrid page(int height) {
        int[] px = new int[200 * height];
        for (int i = 0; i < px.length; i++) {
            int x = i % 200, y = i / 200;
            px[i] = x >= 20 && x < 180 && y >= 20 && y < 40 ? 0xff000000 : 0xffffffff;
        }
        return new PixelGrid(200, height, px);
    }

    @Test
    public void ppOcrLineReaderDecodesCtc() throws Exception {
        Start.launch();
        MangaOcrEngine reader = App.instance.lineReader();
        Block block = new Block(new Box(10, 10, 190, 50), new Box(10, 10, 190, 50), 1, null, false);
        assertNull("no pack, no reading", reader.readLine(page(60), block, ScriptType.LATIN));
        // Steps over the classes [blank, H, I, space]: H H blank I blank → "HI" (repeats and blanks dropped).
        float[] steps = {0, .9f, 0, 0, 0, .9f, 0, 0, .9f, 0, 0, 0, 0, 0, .8f, 0, .9f, 0, 0, 0};
        install(ModelPacks.latin, "latin_PP-OCRv5_rec_mobile_infer.onnx", model("x", "y", new long[]{1, 5, 4}, steps),
                "ppocrv5_latin_dict.txt", "H\nI\n");
        assertEquals("HI", reader.readLine(page(60), block, ScriptType.LATIN));
    }

    @Test
    public void scriptDetectionVotesByClassRanges() throws Exception {
        Start.launch();
        MangaOcrEngine engine = App.instance.ocrEngine();
        List<TextBlock> blocks = List.of(new TextBlock(new Box(10, 10, 190, 50), null, 0.9f, false));
        assertNull("no pack, no vote", new ActionTask2(engine, page(60), blocks, 0).invoke());
        float[] votes = new float[2 * 55];
        votes[43] = 1;       // kana class at step 0
        votes[55 + 33] = .4f; // a weaker han class at step 1: pooled with kana, then Japanese wins the split
        install(ModelPacks.basePack, "osd_lstm.onnx", model("image", "out", new long[]{2, 55}, votes));
        assertEquals(ScriptType.JAPANESE, new ActionTask2(engine, page(60), blocks, 0).invoke());
    }

    @Test
    public void detectorKeepsConfidentBoxesOfKnownKinds() throws Exception {
        Start.launch();
        MangaOcrEngine engine = App.instance.ocrEngine();
        assertNull("no pack, no detection", new DetectionTask(engine, false, page(60), 0.5f, 0).invoke());
        // A bubble; a weak one; one under 6 px wide; one of an unknown kind.
        install(ModelPacks.basePack, "detector-v4-s_int8.onnx", model("images,orig_target_sizes:7",
                "labels", new long[]{1, 4}, new long[]{1, 0, 1, 7},
                "boxes", new long[]{1, 4, 4}, new float[]{20, 20, 180, 40, 0, 0, 100, 50, 20, 20, 24, 40, 0, 0, 50, 50},
                "scores", new long[]{1, 4}, new float[]{.9f, .3f, .9f, .9f}));
        List<DetectedRegion> found = ((DetectionResult) new DetectionTask(engine, false, page(60), 0.5f, 0).invoke()).regions;
        assertEquals(List.of(new DetectedRegion(1, new Box(20, 20, 180, 40), .9f)), found);
        // Thorough search on a wide page: the bubble found by the full pass and by each tile is one region.
        found = ((DetectionResult) new DetectionTask(engine, true, page(100), 0.5f, 0).invoke()).regions;
        assertEquals(List.of(new DetectedRegion(1, new Box(20, 20, 180, 40), .9f)), found);
    }

    @Test
    public void mangaOcrReadsThroughTheCaptionDecoderThenTheGreedyOne() throws Exception {
        Start.launch();
        MangaOcrEngine reader = App.instance.lineReader();
        Block block = new Block(new Box(10, 10, 190, 50), new Box(10, 10, 190, 50), 1, null, false);
        assertNull("no pack, no reading", reader.readLine(page(60), block, ScriptType.JAPANESE));
        installComicPack("\u307b");
        assertEquals("\u307b", reader.readLine(page(60), block, ScriptType.JAPANESE));
        // Int8 pack, read first: the decoder reads the last step of [1, T, V] with V = size / T, so the one fixed
        // tensor gives token 11 (V 12), then 5 (V 6, offset 6), then the end id 3 (V 4, offset 8).
        float[] first = new float[12];
        first[11] = 10;
        install(ModelPacks.int8Pack, "encoder_model_int8.onnx", model("pixel_values", "hidden", new long[]{1, 1, 1}, new float[1]),
                "decoder_model_int8.onnx", model("input_ids:7,encoder_hidden_states", "logits", new long[]{1, 1, 12}, first),
                "vocab.txt", vocab("\u307b"));
        assertEquals("\u307b\u3093", reader.readLine(page(60), block, ScriptType.JAPANESE));
    }
}
