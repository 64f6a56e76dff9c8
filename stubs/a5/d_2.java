// Stand-in: Play services' ClientSettings under its R8 name.
package a5;

public final class d_2 {
}
