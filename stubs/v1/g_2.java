// Stand-in: the value type that ValueMatcher accepts and transforms, under its R8 name (origin unknown).
package v1;

public class g_2 {
}
