// Stand-in: ML Kit's TranslatorOptions under its R8 name (fields a = source, b = target).
package r6;

public class d_2 extends com.google.mlkit.nl.translate.TranslatorOptions {
    public d_2(String source, String target) {
        super(source, target);
    }
}
