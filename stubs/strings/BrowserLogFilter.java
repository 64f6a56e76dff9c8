// Stand-in: kotlin.text.Regex under an invented name; one link of the sa.g_2 chain.
package strings;

public class BrowserLogFilter extends text.BrowserLogFilter {
    public BrowserLogFilter(String pattern) {
        super(pattern);
    }
}
