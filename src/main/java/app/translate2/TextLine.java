package app.translate2;

/** A line of text with the id its caller knows it by (a subtitle line, an input field). */
public final class TextLine {
    public final String id;
    public final String text;

    public TextLine(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
