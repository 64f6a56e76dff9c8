// Stand-in: ML Kit's TranslateRemoteModel under its R8 name (the one class its Builder makes).
package r6;

public class b_2 extends com.google.mlkit.nl.translate.TranslateRemoteModel {
    public b_2(String language) {
        super(language);
    }
}
