// Stand-in: kotlin.jvm.internal.Intrinsics under an invented name.
package runtime;

public class RuntimeChecks extends v7.Intrinsics {
}
