// Stand-in: an R8 holder class of unknown identity; only the field f is read.
package e8;

public class b3_2 {
    public Object f;
}
