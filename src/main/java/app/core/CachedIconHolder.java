package app.core;

// The delete icon, made by the first screen that draws it and kept for the others.
public abstract class CachedIconHolder {
    public static vector.VectorImage deleteIcon;
}
