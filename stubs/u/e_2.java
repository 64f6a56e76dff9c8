// Stand-in: androidx.compose.foundation.interaction.FocusInteraction.Unfocus under its R8 name (a = the focus).
package u;

public final class e_2 implements h {
    public final d_2 a;

    public e_2(d_2 focus) {
        a = focus;
    }
}
