// Stand-in: kotlin.jvm.functions.Function2 under an invented name.
package u7;

public interface Function2 extends functions.Function2 {
}
