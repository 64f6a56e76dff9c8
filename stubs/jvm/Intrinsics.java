// Stand-in: kotlin.jvm.internal.Intrinsics under an invented name.
package jvm;

public class Intrinsics extends v7.Intrinsics {
}
