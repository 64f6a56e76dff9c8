// Stand-in: ML Kit's logged model options under its R8 name (a = the model info record).
package app.core;

public class y9_2 {
    public final a5.k_2 a;

    public y9_2(a5.k_2 model) {
        a = model;
    }
}
