// Stand-in: ML Kit's translate language-pair log record under an invented name.
package app.common;

public class LanguagePair {
    public String source;
    public String target;
}
