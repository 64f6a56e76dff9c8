// Stand-in: ML Kit's Chinese text recognizer options (tesseract chi_sim/chi_tra, else jpn, which reads kanji).
package chinese;

public final class ChineseTextRecognizerOptions extends recognizer.RecognizerOptions {
    public ChineseTextRecognizerOptions() {
        super("chi_sim", "chi_tra", "jpn");
    }
}
