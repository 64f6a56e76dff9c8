// Stand-in: kotlin-metadata's KmClass under its R8 name (s = its extensions).
package t8;

public final class q0_2 {
    public final java.util.List s = new java.util.ArrayList();
}
