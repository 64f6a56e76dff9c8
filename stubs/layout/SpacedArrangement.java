// Stand-in: androidx.compose.foundation.layout.Arrangement.spacedBy under an invented name.
package layout;

public class SpacedArrangement extends v.g_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
