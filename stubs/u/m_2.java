// Stand-in: androidx.compose.foundation.interaction.PressInteraction under its R8 name.
package u;

public interface m_2 extends h {
}
