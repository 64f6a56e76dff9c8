// Stand-in: androidx.compose.ui.text.platform ImmutableBool under its R8 name: a State<Boolean> that never changes.
package n2;

public final class k_2 implements m0.j2_2<Boolean> {
    private final boolean value;

    public k_2(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
