package core;

/** A page's script: one of the app.translate2.ScriptType values. */
public interface ScriptType {
}
