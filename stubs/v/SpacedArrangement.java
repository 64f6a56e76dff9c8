// Stand-in: androidx.compose.foundation.layout.Arrangement.spacedBy under an invented name.
package v;

public class SpacedArrangement extends g_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
