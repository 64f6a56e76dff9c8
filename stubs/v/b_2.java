// Stand-in: androidx.compose.foundation.layout.Arrangement.Horizontal under its R8 name (an alias type; its values are v.g_2).
package v;

public interface b_2 {
}
