// Stand-in: kotlin.coroutines.Continuation under an invented name; every Java frame is one, so alias casts hold.
package j7;

public interface Continuation<T> extends c_2<T>, coroutines.Continuation<T>, resume.ResumeTarget<T> {
}
