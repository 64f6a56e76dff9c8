// Stand-in: ML Kit's shared-prefs options builder under its R8 name (a(name) = a builder for that name, a() = build).
package app.fragment;

public class hh {
    public final String name;

    private hh(String name) {
        this.name = name;
    }

    public static hh a(String name) {
        return new hh(name);
    }

    public hh a() {
        return this;
    }
}
