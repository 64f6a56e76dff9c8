// Stand-in: the sound-effect service (/v1/sfx) on a free device's daily quota. Each strip of a unit sent with its
// pictures ("img": the crop's strips, "cuts": each strip's span in thousandths of the crop's height, "loc": its
// preview) is read by Debian's tesseract (eng) and comes back as one effect over the strip's span, translated word by
// word from the stand-in word list: {"left": n, "units": [{"sfx": [{"t", "tr", "b": [l, t, r, b]}]}, ...]}, b in
// thousandths of the crop (a cut that is no span stands for the whole crop); a unit without pictures comes back with
// no effect. Once the device has used its free requests of the day the answer is 429 {"error": "quota"}.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import wordlist.WordList;

public final class SoundEffectHandler implements HttpHandler {
    public static final String PATH = "/v1/sfx";
    public static final int FREE_PER_DAY = 1;
    private final Map<String, Integer> used = new HashMap<>();

    public static void register(LocalServer server) {
        server.handle(PATH, new SoundEffectHandler());
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(LocalServer.body(exchange));
            String day = request.optString("device") + "/" + System.currentTimeMillis() / 86_400_000L;
            int count = used.merge(day, 1, Integer::sum);
            if (count > FREE_PER_DAY) {
                LocalServer.json(exchange, 429, "{\"error\":\"quota\"}");
                return;
            }
            JSONArray units = new JSONArray();
            for (int i = 0; i < request.getJSONArray("units").length(); i++) {
                JSONObject unit = request.getJSONArray("units").getJSONObject(i);
                JSONArray sfx = new JSONArray();
                JSONArray cuts = unit.optJSONArray("cuts");
                for (int c = 0; cuts != null && c < cuts.length(); c++) {
                    String text = read(Base64.getDecoder().decode(unit.getJSONArray("img").getString(c)));
                    int from = Math.max(0, Math.min(1000, cuts.getJSONArray(c).getInt(0)));
                    int to = Math.max(0, Math.min(1000, cuts.getJSONArray(c).getInt(1)));
                    if (!text.isEmpty()) {
                        sfx.put(new JSONObject().put("t", text)
                                .put("tr", WordList.translate(text, request.optString("src"), request.optString("tgt")))
                                .put("b", new JSONArray(from < to ? new int[]{0, from, 1000, to} : new int[]{0, 0, 1000, 1000})));
                    }
                }
                units.put(new JSONObject().put("sfx", sfx));
            }
            LocalServer.json(exchange, 200, new JSONObject().put("left", FREE_PER_DAY - count).put("units", units).toString());
        } catch (JSONException | IllegalArgumentException e) {
            LocalServer.json(exchange, 400, "{\"error\":\"request\"}");
        }
    }

    // The lettering of a picture (JPEG, PNG) as tesseract reads it, on one line.
    private static String read(byte[] png) throws IOException {
        File file = File.createTempFile("sfx", ".png");
        try {
            Files.write(file.toPath(), png);
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", "eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim().replaceAll("\\s+", " ");
        } finally {
            file.delete();
        }
    }
}
