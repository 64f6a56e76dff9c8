// Stand-in: a callable reference type under its R8 name (identity uncertain); y() is the only member used.
package v7;

public interface k_2 {
    Object y();
}
