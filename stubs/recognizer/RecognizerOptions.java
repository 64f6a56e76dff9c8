// Stand-in: ML Kit's text recognizer options; each script names the tesseract languages to read it with, best first.
package recognizer;

public abstract class RecognizerOptions {
    final String[] languages;

    protected RecognizerOptions(String... languages) {
        this.languages = languages;
    }
}
