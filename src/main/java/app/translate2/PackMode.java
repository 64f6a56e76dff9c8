package app.translate2;

// The device tier ModelCatalog.selectModel picks the on-device LLM by: none, the light one, the precise one.
public enum PackMode {
    WEAK,
    MID,
    STRONG
}
