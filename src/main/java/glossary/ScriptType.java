package glossary;

/** A language's script: one of the app.translate2.ScriptType values. */
public interface ScriptType extends NodeTracker {
    ScriptType LATIN = app.translate2.ScriptType.LATIN;
    ScriptType DEVANAGARI = app.translate2.ScriptType.DEVANAGARI;
    ScriptType JAPANESE = app.translate2.ScriptType.JAPANESE;
    ScriptType KOREAN = app.translate2.ScriptType.KOREAN;
    ScriptType CHINESE = app.translate2.ScriptType.CHINESE;
}
