// Stand-in: an animation's (value, velocity) callback that the R8 output filed under app.cyrarex.tasks.
package app.cyrarex.tasks;

public interface ValueCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
