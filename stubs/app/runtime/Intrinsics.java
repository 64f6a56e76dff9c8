// Stand-in: kotlin.jvm.internal.Intrinsics under an invented name.
package app.runtime;

public class Intrinsics extends v7.Intrinsics {
}
