// Stand-in: an R8 class under its R8 name whose identity is not known here (only held by the merged class).
package x;

public class q_2 {
}
