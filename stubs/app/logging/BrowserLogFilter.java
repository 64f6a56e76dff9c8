// Stand-in: kotlin.text.Regex under an invented name; the last link of the sa.g_2 chain (BrowserActivity's patterns).
package app.logging;

public class BrowserLogFilter extends strings.BrowserLogFilter {
    public BrowserLogFilter(String pattern) {
        super(pattern);
    }
}
