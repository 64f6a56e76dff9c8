package app.translate2;

/** Where a translation came from: the user's glossary or a translation engine. */
public enum TranslationOrigin {
    GLOSSARY,
    MODEL
}
