// Stand-in: the app's translation steps that ResolveContinuation/ResultContinuation resume; their bodies are not in the first commit.
package app.translate2;

public final class TranslationSteps {
    public static Object resolve(Object a, Object b, Object c, Object d, Object e, Object f, kotlin.coroutines.Continuation<?> cont, Object mask, boolean flag) {
        throw new UnsupportedOperationException("TranslationSteps.resolve is not in the first commit");
    }

    public static Object collect(Object a, Object b, Object c, Object d, Object e, kotlin.coroutines.Continuation<?> cont, Object mask, boolean flag) {
        throw new UnsupportedOperationException("TranslationSteps.collect is not in the first commit");
    }
}
