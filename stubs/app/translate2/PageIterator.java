// Stand-in: the app's page iterator that ProcessContinuation resumes; its body is not in the first commit.
package app.translate2;

public final class PageIterator {
    public Object process(Object page, kotlin.coroutines.Continuation<?> cont) {
        throw new UnsupportedOperationException("PageIterator.process is not in the first commit");
    }
}
