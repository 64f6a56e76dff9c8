// Stand-in: androidx.compose.foundation.interaction.Interaction under its R8 name.
package u;

public interface h {
}
