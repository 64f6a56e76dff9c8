// Stand-in: kotlin.reflect.KClass under an invented name.
package b8;

public interface ClassRef extends kotlin.reflect.KClass<Object>, Classifier {
}
