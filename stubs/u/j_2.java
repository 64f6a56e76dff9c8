// Stand-in: androidx.compose.foundation.interaction.PressInteraction.Cancel under its R8 name (a = the press).
package u;

public final class j_2 implements m_2 {
    public final k_2 a;

    public j_2(k_2 press) {
        a = press;
    }
}
