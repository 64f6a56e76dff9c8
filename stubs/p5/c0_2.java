// Stand-in: ML Kit's logged translator-create event record under its R8 name; the factory logs it empty.
package p5;

public class c0_2 {
}
