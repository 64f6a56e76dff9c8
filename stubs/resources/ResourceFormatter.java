// Stand-in: the app's error formatter type, a kotlin.jvm.functions.Function2 (string id, format args) -> String.
package resources;

public interface ResourceFormatter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
