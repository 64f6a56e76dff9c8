// Stand-in: ML Kit's Japanese text recognizer options (tesseract jpn).
package japanese;

public final class JapaneseTextRecognizerOptions extends recognizer.RecognizerOptions {
    public JapaneseTextRecognizerOptions() {
        super("jpn");
    }
}
