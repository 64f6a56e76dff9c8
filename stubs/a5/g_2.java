// Stand-in: ML Kit's logged translator-options record under its R8 name (a = source, b = target language).
package a5;

public class g_2 {
    public String a;
    public String b;
}
