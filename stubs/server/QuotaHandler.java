// Stand-in: the cloud service's key and quota check (/v1/check), answering what a device without a paid
// subscription gets: 403 {"error": "no_subscription"}, which CloudTranslator reads as KEY_REJECTED.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;

public final class QuotaHandler implements HttpHandler {
    public static final String PATH = "/v1/check";

    public static void register(LocalServer server) {
        server.handle(PATH, new QuotaHandler());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        LocalServer.body(exchange);
        LocalServer.json(exchange, 403, "{\"error\":\"no_subscription\"}");
    }
}
