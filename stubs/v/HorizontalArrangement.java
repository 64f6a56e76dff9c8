// Stand-in: androidx.compose.foundation.layout.Arrangement.Horizontal under an invented name (an alias type; its values are v.g_2).
package v;

public interface HorizontalArrangement {
}
