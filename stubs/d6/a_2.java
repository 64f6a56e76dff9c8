// Stand-in: ML Kit's translate model manager under its R8 name; the factory only hands it to the translator.
package d6;

public class a_2 {
}
