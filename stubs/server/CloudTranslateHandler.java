// Stand-in: the cloud translation service of the app's server (POST /v1/translate {"pass", "src", "tgt", "texts"}).
// No pass can be had here, so like the licence server it refuses every request: 403 {"error": "no_subscription"},
// which CloudTranslator reads as KEY_REJECTED. Register it on the started server with
// CloudTranslateHandler.register(server).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;

public final class CloudTranslateHandler implements HttpHandler {
    public static final String PATH = "/v1/translate";

    public static void register(LocalServer server) {
        server.handle(PATH, new CloudTranslateHandler());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        LocalServer.body(exchange);
        LocalServer.json(exchange, 403, "{\"error\":\"no_subscription\"}");
    }
}
