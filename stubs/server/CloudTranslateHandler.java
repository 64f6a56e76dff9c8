// Stand-in: the cloud translation service of the app's server. POST /v1/translate {"pass", "src", "tgt", "texts"}
// answers {"translations": [...]} word by word from the stand-in word list; a request without the licence's proof
// ("pass") gets 403 {"error": "key"}. Register it on the started server with CloudTranslateHandler.register(server).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import wordlist.WordList;

public final class CloudTranslateHandler implements HttpHandler {
    public static final String PATH = "/v1/translate";

    public static void register(LocalServer server) {
        server.handle(PATH, new CloudTranslateHandler());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            LocalServer.json(exchange, 405, "{\"error\":\"method\"}");
            return;
        }
        try {
            JSONObject request = new JSONObject(LocalServer.body(exchange));
            if (request.optString("pass").isBlank()) {
                LocalServer.json(exchange, 403, "{\"error\":\"key\"}");
                return;
            }
            String src = request.getString("src");
            String tgt = request.getString("tgt");
            JSONArray texts = request.getJSONArray("texts");
            JSONArray out = new JSONArray();
            for (int i = 0; i < texts.length(); i++) {
                out.put(WordList.translate(texts.getString(i), src, tgt));
            }
            LocalServer.json(exchange, 200, new JSONObject().put("translations", out).toString());
        } catch (JSONException e) {
            LocalServer.json(exchange, 400, "{\"error\":\"request\"}");
        }
    }
}
