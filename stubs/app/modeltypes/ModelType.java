// Stand-in: ML Kit's ModelType under an invented name (only the one used).
package app.modeltypes;

public enum ModelType {
    TRANSLATE
}
