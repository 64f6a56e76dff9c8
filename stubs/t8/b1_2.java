// Stand-in: kotlin-metadata's KmFunction under its R8 name (p = its extensions).
package t8;

public final class b1_2 {
    public final java.util.List p = new java.util.ArrayList();
}
