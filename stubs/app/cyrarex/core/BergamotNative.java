// Stand-in: the Bergamot (Firefox Translations) native library. A model is a pair folder "<from>-<to>[-compact]"
// holding model.bin, named by the YAML config; translation goes word by word through the stand-in word list.
package app.cyrarex.core;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import wordlist.WordList;

public final class BergamotNative {
    /** The library is there (always, for the stand-in). */
    public static final MutableStateFlow<Boolean> available = StateFlowKt.MutableStateFlow(true);
    public static final MutableStateFlow<Boolean> isLoaded = available;

    private static final Map<Long, String[]> models = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Pattern MODEL = Pattern.compile("(?m)^models:\\s*\\n\\s*-\\s*(\\S+)");
    private static final Pattern PAIR = Pattern.compile("([a-z]{2,3}(?:-[A-Z][a-z]{3})?)-([a-z]{2,3}(?:-[A-Z][a-z]{3})?)(?:-compact)?");

    private BergamotNative() {
    }

    public static void init(int threads) {
    }

    /** Loads the model the config names; its handle, or 0 when the folder holds no model for a pair. */
    public static long loadModel(byte[] config) {
        Matcher m = MODEL.matcher(new String(config, StandardCharsets.UTF_8));
        if (!m.find()) {
            return 0;
        }
        File model = new File(m.group(1));
        Matcher pair = PAIR.matcher(model.getParentFile() == null ? "" : model.getParentFile().getName());
        if (!model.isFile() || !pair.matches()) {
            return 0;
        }
        long handle = nextHandle.getAndIncrement();
        models.put(handle, new String[]{language(pair.group(1)), language(pair.group(2))});
        return handle;
    }

    private static String language(String folderCode) {
        return folderCode.equals("zh-Hans") ? "zh" : folderCode.equals("nb") ? "no" : folderCode;
    }

    public static void freeModel(long handle) {
        models.remove(handle);
    }

    public static List<String> translate(long handle, List<String> texts) {
        String[] pair = models.get(handle);
        if (pair == null) {
            throw new IllegalStateException("No model loaded under handle " + handle);
        }
        ArrayList<String> out = new ArrayList<>();
        for (String text : texts) {
            out.add(WordList.translate(text, pair[0], pair[1]));
        }
        return out;
    }

    /** Through one model, or two when a pivot model (second handle, non-zero) follows. */
    public static byte[][] translate(long first, long second, byte[][] texts) {
        List<String> list = new ArrayList<>();
        for (byte[] text : texts) {
            list.add(new String(text, StandardCharsets.UTF_8));
        }
        list = translate(first, list);
        if (second != 0) {
            list = translate(second, list);
        }
        byte[][] out = new byte[list.size()][];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i).getBytes(StandardCharsets.UTF_8);
        }
        return out;
    }
}
