// Stand-in: an R8 state class under its R8 name whose identity is not known here (only held in a state).
package k0;

public class f_2 {
}
