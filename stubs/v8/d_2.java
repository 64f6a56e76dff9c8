// Stand-in: kotlin-metadata's KmExtensionType under its R8 name (a = the extension class it names).
package v8;

public final class d_2 {
    public final Class<?> a;

    public d_2(Class<?> klass) {
        this.a = klass;
    }
}
