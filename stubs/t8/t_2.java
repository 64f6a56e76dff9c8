// Stand-in: kotlin.metadata.InconsistentKotlinMetadataException under its R8 name (kind 0 = message only).
package t8;

public final class t_2 extends IllegalArgumentException {
    public t_2(int kind, String message) {
        super(message);
    }
}
