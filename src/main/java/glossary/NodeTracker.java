package glossary;

/** The script chosen for text recognition: one of the app.translate2.ScriptType values. */
public interface NodeTracker {
    NodeTracker LATIN = app.translate2.ScriptType.LATIN;
    NodeTracker DEVANAGARI = app.translate2.ScriptType.DEVANAGARI;
    NodeTracker KOREAN = app.translate2.ScriptType.KOREAN;
    NodeTracker LATIN_INDEX = LATIN;
    NodeTracker DEVANAGARI_INDEX = DEVANAGARI;
    NodeTracker KOREAN_INDEX = KOREAN;
    NodeTracker JAPANESE_INDEX = app.translate2.ScriptType.JAPANESE;
    NodeTracker CHINESE_INDEX = app.translate2.ScriptType.CHINESE;
}
