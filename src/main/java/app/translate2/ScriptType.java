package app.translate2;

/** The script of a page's text; glossary.ScriptType, glossary.NodeTracker and core.ScriptType name the same values. */
public enum ScriptType implements glossary.ScriptType, core.ScriptType {
    LATIN,
    CYRILLIC,
    DEVANAGARI,
    JAPANESE,
    KOREAN,
    CHINESE
}
