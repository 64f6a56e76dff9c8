// Stand-in: ML Kit's ModelInfo under its R8 name (c = the model hash).
package m6;

public class j_2 {
    public final String c;

    public j_2(String hash) {
        c = hash;
    }
}
