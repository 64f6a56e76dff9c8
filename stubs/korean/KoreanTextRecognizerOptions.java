// Stand-in: ML Kit's Korean text recognizer options (tesseract kor).
package korean;

public final class KoreanTextRecognizerOptions extends recognizer.RecognizerOptions {
    public KoreanTextRecognizerOptions() {
        super("kor");
    }
}
