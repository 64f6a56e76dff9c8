// Stand-in: kotlin.jvm.functions.Function2 under an invented name; top of the Function2 aliases (below the app's ResourceFormatter).
package fn;

public interface BinaryFunction extends resources.ResourceFormatter {
}
