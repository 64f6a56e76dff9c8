// Stand-in: kotlin.Lazy under its R8 name; the other Lazy aliases extend it.
package f7;

public interface m_2 extends kotlin.Lazy<Object> {
}
