// Stand-in: ML Kit's MlKitContext component lookup under its R8 name (c() = getInstance, a = get); the component
// registrars are not stood in, so nothing is registered and a(type) fails as the real one does for a missing component.
package m6;

public final class h {
    private static final h INSTANCE = new h();

    public static h c() {
        return INSTANCE;
    }

    public Object a(Class<?> type) {
        throw new IllegalStateException("No ML Kit component registered for " + type.getName());
    }
}
