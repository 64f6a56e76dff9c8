// Stand-in: ML Kit's translate log event data under an invented name (the language pair).
package app.fragment;

public final class TranslateEventData {
    public final app.common.LanguagePair languagePair;

    public TranslateEventData(app.common.LanguagePair languagePair) {
        this.languagePair = languagePair;
    }
}
