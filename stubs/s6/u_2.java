// Stand-in: ML Kit's translate model helper under its R8 name; the factory only hands it to the translator.
package s6;

public class u_2 {
}
