// Stand-in: androidx.compose.foundation.layout.Arrangement.spacedBy under an invented name.
package layout;

public class BoxSize extends v.g_2 {
    public BoxSize(float space) {
        super(space);
    }
}
