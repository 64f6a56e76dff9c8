// Stand-in: androidx.compose.ui.input.pointer.PointerEventKt under its R8 name: a = changedToDownIgnoreConsumed,
// c = changedToUpIgnoreConsumed.
package q1;

public final class q_2 {
    private q_2() {
    }

    public static boolean a(s_2 change) {
        return !change.h && change.d;
    }

    public static boolean c(s_2 change) {
        return change.h && !change.d;
    }
}
