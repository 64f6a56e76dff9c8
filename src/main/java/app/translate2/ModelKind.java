package app.translate2;

// The model packs by what the engine reads from them.
public final class ModelKind {
    public static final TimeSummary DETECTOR = ModelPacks.basePack;
}
