package app.cyrarex.pipeline;

import app.translate2.Box;

public final class TextRequest {
    public final Box box;
    public final String text;

    public TextRequest(Box box, String text) {
        this.box = box;
        this.text = text;
    }
}
