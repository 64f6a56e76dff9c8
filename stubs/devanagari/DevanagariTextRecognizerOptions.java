// Stand-in: ML Kit's Devanagari text recognizer options (tesseract hin).
package devanagari;

public final class DevanagariTextRecognizerOptions extends recognizer.RecognizerOptions {
    public DevanagariTextRecognizerOptions() {
        super("hin", "mar", "nep");
    }
}
