// Stand-in: androidx.compose.material3 colour tokens under their R8 name (a..n), Color values packed as longs.
package l0;

public final class a_2 {
    public static final long a = 0xFF60141000000000L;
    public static final long b = 0xFF8C1D1800000000L;
    public static final long c = 0xFF21005D00000000L;
    public static final long d = 0xFFEADDFF00000000L;
    public static final long e = 0xFF1D1B2000000000L;
    public static final long f = 0xFF322F3500000000L;
    public static final long g = 0xFF4A445800000000L;
    public static final long h = 0xFF938F9900000000L;
    public static final long i = 0xFF332D4100000000L;
    public static final long j = 0xFFE8DEF800000000L;
    public static final long k = 0xFF49253200000000L;
    public static final long l = 0xFF633B4800000000L;
    public static final long m = 0xFF211F2600000000L;
    public static final long n = 0xFF2B293000000000L;
}
