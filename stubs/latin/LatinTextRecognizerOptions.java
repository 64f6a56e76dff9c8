// Stand-in: ML Kit's Latin text recognizer options (tesseract eng).
package latin;

public final class LatinTextRecognizerOptions extends recognizer.RecognizerOptions {
    public static final LatinTextRecognizerOptions DEFAULT = new LatinTextRecognizerOptions();

    private LatinTextRecognizerOptions() {
        super("eng");
    }
}
