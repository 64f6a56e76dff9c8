package app.translate2;

/**
 * The script of a page's text; glossary.ScriptType, glossary.NodeTracker and core.ScriptType name the same values.
 * The order is the readers' (MangaOcrEngine, ActionTask pick model packs by ordinal: Latin 0, Korean 2, Chinese 3).
 */
public enum ScriptType implements glossary.ScriptType, core.ScriptType {
    LATIN,
    JAPANESE,
    KOREAN,
    CHINESE,
    CYRILLIC,
    DEVANAGARI
}
