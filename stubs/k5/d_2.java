// Stand-in: Play services' moduleinstall feature list under its R8 name (d = the API features).
package k5;

public final class d_2 {
    public static final x4.c_2[] d = new x4.c_2[0];
}
