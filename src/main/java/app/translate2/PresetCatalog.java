package app.translate2;

// The presets under the name the settings screen uses (find, ALL: Presets').
public abstract class PresetCatalog extends Presets {
}
