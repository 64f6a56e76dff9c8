// Stand-in: kotlin.coroutines.Continuation under its R8 name (Java frames are one; l7.i_2.create adapts real ones).
package j7;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
}
