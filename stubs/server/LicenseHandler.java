// Stand-in: the licence server, which refuses every request in the form the app's LicenseClient/LicenseTask read:
// an HTTP error status with {"error": code}. It grants no trial, key, token, link or e-mail.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;

public final class LicenseHandler implements HttpHandler {
    /** The licence paths the app posts to (LicenseClient.post(client, path, body) → "/" + path). */
    public static final String[] PATHS = {"/license.php", "/trial.php", "/email", "/cabinet", "/resend.php"};

    /** Registers the refusals on every licence path of the server. */
    public static void register(LocalServer server) {
        LicenseHandler handler = new LicenseHandler();
        for (String path : PATHS) {
            server.handle(path, handler);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        LocalServer.body(exchange);
        switch (exchange.getRequestURI().getPath()) {
            case "/trial.php":
                LocalServer.json(exchange, 403, "{\"error\":\"trial_used\"}");
                break;
            case "/resend.php":
                LocalServer.json(exchange, 400, "{\"error\":\"email\"}");
                break;
            default:
                LocalServer.json(exchange, 403, "{\"error\":\"invalid_key\"}");
                break;
        }
    }
}
