// Stand-in: kotlin.reflect.KType under an invented name.
package b8;

public interface TypeRef extends kotlin.reflect.KType {
    @Override
    Classifier getClassifier();
}
