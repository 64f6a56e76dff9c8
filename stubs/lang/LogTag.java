// Stand-in: kotlin.Lazy under an invented name.
package lang;

public interface LogTag extends f7.m_2 {
}
