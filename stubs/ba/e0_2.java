// Stand-in: an R8-merged class under its R8 name; the form here holds datatransport's event store (i).
package ba;

public class e0_2 {
    public Object i;
}
