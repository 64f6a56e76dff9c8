// Stand-in: kotlin.jvm.internal.Intrinsics under an invented name.
package internal;

public class Intrinsics extends v7.Intrinsics {
}
