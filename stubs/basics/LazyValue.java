// Stand-in: kotlin.Lazy under an invented name.
package basics;

public interface LazyValue extends f7.m_2 {
}
