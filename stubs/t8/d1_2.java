// Stand-in: kotlin-metadata's KmType under its R8 name (g = its extensions).
package t8;

public final class d1_2 {
    public final java.util.List g = new java.util.ArrayList();
}
