// Stand-in: kotlin-reflect's MemoizedFunctionToNotNull under an invented name.
package app.storage;

public interface MemoizedFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
