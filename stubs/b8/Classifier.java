// Stand-in: kotlin.reflect.KClassifier under an invented name.
package b8;

public interface Classifier extends kotlin.reflect.KClassifier {
}
