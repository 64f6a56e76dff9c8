package app.translate2;

// LiteRtTranslator's name for the store of model packs (ModelPackStore holds the code).
public interface ModelStore {
    boolean isInstalled(TimeSummary pack);

    java.io.File fileFor(TimeSummary pack, String name);
}
