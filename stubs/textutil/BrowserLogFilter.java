// Stand-in: kotlin.text.Regex under an invented name; one link of the sa.g_2 chain.
package textutil;

public class BrowserLogFilter extends sa.g_2 {
    public BrowserLogFilter(String pattern) {
        super(pattern);
    }
}
