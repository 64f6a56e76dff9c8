package app.translate2;

/** A sound effect the server read: its text, its translation and its bounds (left, top, right, bottom). */
public final class SoundEffect {
    public final String text;
    public final String translation;
    public final int[] bounds;

    public SoundEffect(String text, String translation, int[] bounds) {
        this.text = text;
        this.translation = translation;
        this.bounds = bounds;
    }
}
