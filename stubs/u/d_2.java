// Stand-in: androidx.compose.foundation.interaction.FocusInteraction.Focus under its R8 name.
package u;

public final class d_2 implements h {
}
