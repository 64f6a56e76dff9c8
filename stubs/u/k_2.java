// Stand-in: androidx.compose.foundation.interaction.PressInteraction.Press under its R8 name (a = press position).
package u;

public final class k_2 implements m_2 {
    public final long a;

    public k_2(long pressPosition) {
        a = pressPosition;
    }
}
