// Stand-in: foundation SimpleLayout's measure policy under its R8 name (a; the Compose stand-in does no measuring).
package f0;

public final class i0_2 {
    public static final i0_2 a = new i0_2();
}
