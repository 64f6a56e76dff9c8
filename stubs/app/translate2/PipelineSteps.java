// Stand-in: the app's pipeline step that PipelineStepContinuation resumes; its body is not in the first commit.
package app.translate2;

public final class PipelineSteps {
    public static Object process(Object a, Object b, Object c, Object d, Object e, kotlin.coroutines.Continuation<?> cont, Object mask, boolean flag) {
        throw new UnsupportedOperationException("PipelineSteps.process is not in the first commit");
    }
}
