package app.core;

// The check icon under its R8 name (see Icons).
public abstract class fc {
    public static l1.f_2 a() {
        return Icons.check();
    }
}
