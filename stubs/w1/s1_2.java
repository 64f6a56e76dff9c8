// Stand-in: androidx.compose.ui.node's TreeSet (java.util.TreeSet) under its R8 name.
package w1;

public class s1_2 extends java.util.TreeSet<Object> {
    public s1_2(java.util.Comparator<Object> comparator) {
        super(comparator);
    }
}
