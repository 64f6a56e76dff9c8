// Stand-in: the sound-effect service (/v1/sfx) on a free device's daily quota. It has no reader for the art, so each
// unit sent comes back with no effect read: {"left": n, "units": [{"sfx": []}, ...]}; once the device has used its
// free requests of the day the answer is 429 {"error": "quota"}.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
                units.put(new JSONObject().put("sfx", new JSONArray()));
            }
            LocalServer.json(exchange, 200, new JSONObject().put("left", FREE_PER_DAY - count).put("units", units).toString());
        } catch (JSONException e) {
            LocalServer.json(exchange, 400, "{\"error\":\"request\"}");
        }
    }
}
