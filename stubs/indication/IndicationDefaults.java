// Stand-in: an androidx.compose.foundation indication constant under an invented name (ELEVATION, in dp).
package indication;

public final class IndicationDefaults {
    public static final float ELEVATION = 0f;

    private IndicationDefaults() {
    }
}
