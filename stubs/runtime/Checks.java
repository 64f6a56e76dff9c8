// Stand-in: kotlin.jvm.internal.Intrinsics under an invented name.
package runtime;

public class Checks extends checks.NullChecks {
}
