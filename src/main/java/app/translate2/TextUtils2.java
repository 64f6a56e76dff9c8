package app.translate2;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Window;
import android.webkit.WebView;

import app.cyrarex.App;
import app.cyrarex.R;
import app.cyrarex.text.MultiFunction2;
import app.cyrarex.worker.Tokens;

import core.Notices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The app's shared helpers: string resolver, setup steps, hidden strings, text checks, the app's server. */
public final class TextUtils2 {
    /** Resolves (string id, format args) through the app's resources; null until App installs it. */
    public static MultiFunction2 stringResolver;
    public static MultiFunction2 errorFormatter;
    public static MultiFunction2 resolver;
    public static final byte[] xorKey = AppGlobals.xorKey;
    public static final byte[] key = AppGlobals.xorKey;

    // The licensing gate's hidden address; licensing shows unless it names example.invalid.
    static final String GATE = "O2UKXBNxNhITdS1Ad1Y/SCV4DQIDJHQSHmwnC3REPQY=";

    /** App calls this at start with its MultiFunction2(0, app): every name of the resolver gets it. */
    public static void install(MultiFunction2 strings) {
        stringResolver = errorFormatter = resolver = strings;
        AppGlobals.errorFormatter = strings;
        Notices.strings = (kotlin.jvm.functions.Function2) strings;
    }

    public static void markStepShown(SetupStep step) {
        SetupTracker.complete(step);
    }

    public static boolean isStepDone(SharedPreferences prefs, SetupStep step) {
        return SetupTracker.isDone(prefs, step);
    }

    /** A hidden string: the key is not in the tree, so it comes back undecoded. */
    public static String decodeString(String encoded) {
        return encoded;
    }

    public static boolean isNotExampleHost() {
        return !decodeString(GATE).contains("example.invalid");
    }

    public static String describe(Throwable e) {
        int res = e instanceof SocketTimeoutException ? R.string.err_timeout
                : e instanceof UnknownHostException || e instanceof ConnectException ? R.string.cloud_err_no_internet : 0;
        MultiFunction2 strings = stringResolver;
        if (res != 0 && strings != null) {
            return (String) strings.invoke(res, new Object[0]);
        }
        String message = e.getMessage();
        return message == null || message.trim().isEmpty() ? e.getClass().getSimpleName() : message;
    }

    public static String errorText(Throwable e) {
        return describe(e);
    }

    public static String updated(Throwable e) {
        return describe(e);
    }

    // Tokens like "iPhone", "YouTube", "TVshow": a capital after a small letter, or capitals before small ones.
    public static boolean isCamelCaseToken(String word) {
        for (int i = 1; i < word.length(); i++) {
            if (Character.isLowerCase(word.charAt(i - 1)) && Character.isUpperCase(word.charAt(i))) {
                return true;
            }
        }
        return LanguageFilter.upperPrefixPattern.a(word);
    }

    // Nothing to translate: no letters once links and mentions are gone, or more symbols and digits than letters.
    public static boolean isNoisyText(String text) {
        String rest = LanguageFilter.mentionPattern.replace(LanguageFilter.urlPattern.replace(text, " "), " ");
        int letters = 0;
        int other = 0;
        for (int i = 0; i < rest.length(); i++) {
            char c = rest.charAt(i);
            if (Character.isLetter(c)) {
                letters++;
            } else if (!Character.isWhitespace(c)) {
                other++;
            }
        }
        return letters == 0 || letters < other;
    }

    public static boolean isMostlyCjk(String text) {
        int letters = 0;
        int cjk = 0;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            if (Character.isLetter(c)) {
                letters++;
                Character.UnicodeScript script = Character.UnicodeScript.of(c);
                if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                        || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL) {
                    cjk++;
                }
            }
        }
        return cjk * 2 > letters;
    }

    // Written in capitals only, as comics letter their speech.
    public static boolean isAllCaps(String text) {
        int upper = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLowerCase(c)) {
                return false;
            }
            if (Character.isUpperCase(c)) {
                upper++;
            }
        }
        return upper >= 2;
    }

    // TranslationRepository's name for the capitals check: the text it flags is sentence-cased and the
    // translation set in capitals again.
    public static boolean hasNonLatinLetter(String text) {
        return isAllCaps(text);
    }

    // Capital text in sentence case: small letters, a capital at the start of each sentence.
    public static String capitalizeFirst(String text) {
        char[] chars = text.toLowerCase(Locale.ROOT).toCharArray();
        boolean start = true;
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (Character.isLetter(c)) {
                if (start) {
                    chars[i] = Character.toUpperCase(c);
                }
                start = false;
            } else if (c == '.' || c == '!' || c == '?' || c == '\u2026') {
                start = true;
            }
        }
        return new String(chars);
    }

    public static String toUpperWithLocale(String text, String language) {
        return text.toUpperCase(Locale.forLanguageTag(language));
    }

    // Kana text (punctuation dropped) in katakana; null when it holds any other letter or digit.
    public static String toKatakana(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u3041' && c <= '\u3096') {
                out.append((char) (c + 0x60));
            } else if (c >= '\u30A1' && c <= '\u30FA' || c == '\u30FC') {
                out.append(c);
            } else if (Character.isLetterOrDigit(c)) {
                return null;
            }
        }
        return out.length() == 0 ? null : out.toString();
    }

    // One spelling for the romanizations of a name (Hepburn, Russian, English): shi/si, chi/ti, ji/dzi,
    // sho/syo/so, l/r, long vowels and doubled consonants.
    public static String normalizeRomaji(String text) {
        String s = text.toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "");
        s = s.replace("dz", "z").replace('j', 'z').replace("sh", "s").replace("ch", "t").replace('l', 'r');
        s = s.replaceAll("([bcdfghkmnprstz])y", "$1").replace("ou", "o");
        return s.replaceAll("(.)\\1+", "$1");
    }

    // The device language as the app's web site names it.
    public static String normalizeLanguage(String language) {
        switch (language) {
            case "":
                return "en";
            case "iw":
                return "he";
            case "in":
                return "id";
            case "ji":
                return "yi";
            default:
                return language;
        }
    }

    // Connected runs of non-zero cells (4-neighbours), skipping cells the mask marks. The matrix keeps `cols`
    // lines of `rows` cells. A region is partial when it touches the top or bottom line, page when both.
    public static ArrayList findTextRegions(IntMatrix matrix, boolean[] mask) {
        int width = matrix.rows;
        int height = matrix.cols;
        int size = width * height;
        boolean[] seen = new boolean[size];
        int[] stack = new int[size];
        ArrayList<Region> regions = new ArrayList<>();
        for (int start = 0; start < size; start++) {
            if (seen[start] || !isTextCell(matrix.data, mask, start)) {
                continue;
            }
            int left = width, top = height, right = 0, bottom = 0;
            int n = 0;
            stack[n++] = start;
            seen[start] = true;
            while (n > 0) {
                int cell = stack[--n];
                int x = cell % width;
                int y = cell / width;
                left = Math.min(left, x);
                right = Math.max(right, x + 1);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y + 1);
                int[] next = {x > 0 ? cell - 1 : -1, x < width - 1 ? cell + 1 : -1, cell - width, cell + width};
                for (int j : next) {
                    if (j >= 0 && j < size && !seen[j] && isTextCell(matrix.data, mask, j)) {
                        seen[j] = true;
                        stack[n++] = j;
                    }
                }
            }
            boolean atTop = top == 0;
            boolean atBottom = bottom == height;
            regions.add(new Region(new Box(left, top, right, bottom), atTop || atBottom, atTop && atBottom));
        }
        return regions;
    }

    static boolean isTextCell(int[] data, boolean[] mask, int cell) {
        return data[cell] != 0 && (mask == null || cell >= mask.length || !mask[cell]);
    }

    // Firefox's model registry ({"data": [records]}) → "from>to" → RemoteManifest of the newest version.
    // Compact takes the "tiny" models, else the larger ones; a pair that lacks its kind gets the other, kept in the
    // folder of the kind asked for. Relative attachment locations resolve against the server setting
    // (ModelPackStore.urlOf).
    public static HashMap<String, Object> parseRegistry(String json, boolean compact) throws JSONException {
        JSONArray records = new JSONObject(json).getJSONArray("data");
        HashMap<String, Object> wanted = new HashMap<>();
        HashMap<String, Object> other = new HashMap<>();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            JSONObject file = record.optJSONObject("attachment");
            String type = record.optString("fileType");
            if (file == null || type.isEmpty() || !record.optString("filter_expression").isEmpty()) {
                continue;
            }
            String architecture = record.optString("architecture");
            boolean tiny = architecture.isEmpty() || architecture.startsWith("tiny");
            String from = record.getString("fromLang");
            String to = record.getString("toLang");
            String version = record.optString("version", "0");
            HashMap<String, Object> into = tiny == compact ? wanted : other;
            RemoteManifest manifest = (RemoteManifest) into.get(from + ">" + to);
            int newer = manifest == null ? 1 : compareVersions(version, manifest.version);
            if (newer < 0) {
                continue;
            }
            if (newer > 0) {
                manifest = new RemoteManifest(from, to, version, new ArrayList(), compact);
                into.put(from + ">" + to, manifest);
            }
            String url = file.getString("location");
            manifest.files.add(new RemoteFile(type, url.contains("://") ? url : ModelPackStore.urlOf(url),
                    file.optLong("size"), file.optString("hash")));
        }
        other.putAll(wanted);
        return other;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    // The seq2seq model's source vocabulary: one "piece<TAB>score" a line; a piece's id is its line.
    public static Tokens parseEntries(List<String> lines) {
        ArrayList<String> pieces = new ArrayList<>();
        float[] scores = new float[lines.size()];
        for (String line : lines) {
            if (line.isEmpty()) {
                continue;
            }
            int tab = line.indexOf('\t');
            if (tab >= 0) {
                try {
                    scores[pieces.size()] = Float.parseFloat(line.substring(tab + 1).trim());
                } catch (NumberFormatException ignored) {
                }
            }
            pieces.add(tab < 0 ? line : line.substring(0, tab));
        }
        return new Tokens(pieces, Arrays.copyOf(scores, pieces.size()));
    }

    // The app's own server (licence, cloud and sound-effect service): the "server" setting, a base URL.
    static String serverUrl() {
        App app = App.instance;
        return app == null || app.settings() == null ? "" : app.settings().prefs.getString("server", "");
    }

    public static String getHostName() {
        String host = Uri.parse(serverUrl()).getHost();
        return host == null ? "" : host;
    }

    /** POSTs a JSON body to the app's server; (HTTP status, response body). Over https the key is pinned. */
    public static f7.Pair postJson(String body, String path) throws IOException {
        String base = serverUrl();
        if (base.isEmpty()) {
            throw new IOException("no server set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            if (connection instanceof HttpsURLConnection) {
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(null, new TrustManager[]{new PinnedTrustManager()}, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(tls.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(new LocalHostnameVerifier());
            }
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        reply.write(buffer, 0, n);
                    }
                }
            }
            return new f7.Pair(status, reply.toString(StandardCharsets.UTF_8.name()));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
    }

    // The in-app browser's WebView that WindowFrameCapture reads frames from, and whether it is on screen.
    public static void attachWebView(Window window, WebView view) {
        WindowFrameCapture.window = window;
        WindowFrameCapture.view = view;
    }

    public static void detachWebView() {
        WindowFrameCapture.window = null;
        WindowFrameCapture.view = null;
        WindowFrameCapture.visible = false;
    }

    public static void onWebViewVisibility(boolean visible, WebView view) {
        if (WindowFrameCapture.view == view) {
            WindowFrameCapture.visible = visible;
        }
    }
}
