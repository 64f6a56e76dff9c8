// Stand-in: androidx.compose.foundation.layout.Arrangement.Vertical under an invented name (an alias type; its values are v.g_2).
package layout;

public interface VerticalArrangement {
}
