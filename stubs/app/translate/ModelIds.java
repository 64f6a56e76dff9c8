// Stand-in: ML Kit's translate model id under an invented name (guess: the two languages joined).
package app.translate;

public final class ModelIds {
    public static String translateModel(String source, String target) {
        return source + "_" + target;
    }
}
