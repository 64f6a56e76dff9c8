// Stand-in: kotlin.coroutines.Continuation under an invented name.
package resume;

public interface ResumeTarget<T> extends kotlin.coroutines.Continuation<T> {
}
