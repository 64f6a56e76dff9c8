/*
 * Holds the names getFirst and getLast, built once at class load.
 */
package j8;

public abstract class r_2 {
  public static final o9.e_2 a;
  public static final o9.e_2 b;

  static {
    o9.e_2 first = o9.e_2.e("getFirst");
    a = first;
    o9.e_2 last = o9.e_2.e("getLast");
    b = last;
  }
}
