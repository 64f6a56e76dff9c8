package app.translate2;

import java.io.IOException;

// A download answered with an HTTP status other than 2xx (206 when resuming).
public final class HttpStatusException extends IOException {
    public final int code;

    public HttpStatusException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
