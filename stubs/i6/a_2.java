// Stand-in: ML Kit's MlKitException under its R8 name.
package i6;

public class a_2 extends Exception {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
