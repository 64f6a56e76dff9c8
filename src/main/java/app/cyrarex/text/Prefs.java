package app.cyrarex.text;

/** The setting ModelRegistry reads, as a Function0: use the compact ("tiny") Firefox models. */
public interface Prefs extends u7.a_2 {
    @Override
    Boolean g();

    default boolean compactMode() {
        return g();
    }
}
