// Stand-in: kotlin.text.Regex under an invented name; the same wrapper as sa.g_2.
package sa;

public class Regex extends g_2 {
    public Regex(String pattern) {
        super(pattern);
    }
}
