// Stand-in: kotlin-reflect's callable-to-container lookup under an invented name.
package reflection;

public final class Containers {
    public static DeclarationContainer containerOf(CallableImpl callable) {
        return callable.container;
    }
}
