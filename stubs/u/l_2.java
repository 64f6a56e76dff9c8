// Stand-in: androidx.compose.foundation.interaction.PressInteraction.Release under its R8 name (a = the press).
package u;

public final class l_2 implements m_2 {
    public final k_2 a;

    public l_2(k_2 press) {
        a = press;
    }
}
