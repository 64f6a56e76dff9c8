// Stand-in: ML Kit's TranslateRemoteModel under its R8 name (the one class its Builder makes; c = model type,
// a = the unique name it persists under).
package r6;

public class b_2 extends com.google.mlkit.nl.translate.TranslateRemoteModel {
    public final String c = "TRANSLATE";

    public b_2(String language) {
        super(language);
    }

    public String a() {
        return c + "_" + getLanguage();
    }
}
