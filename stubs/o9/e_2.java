// Stand-in: kotlin-reflect's descriptors Name under its R8 name (e = identifier, b = asString).
package o9;

public final class e_2 {
    private final String name;

    private e_2(String name) {
        this.name = name;
    }

    public static e_2 e(String name) {
        return new e_2(name);
    }

    public String b() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
