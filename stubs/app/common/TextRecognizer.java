// Stand-in: kotlin-reflect's the binary-class member visitor's state under an invented name (memberAnnotations,
// loader).
package app.common;

public class TextRecognizer {
    public Object memberAnnotations;
    public Object loader;
}
