// Stand-in: androidx.compose.ui.text.TextLayoutResult under its R8 name (a = layoutInput, a(i) = getBidiRunDirection,
// e = getLineForOffset, i = getParagraphDirection). The stand-in lays text out as one left-to-right line.
package f2;

public final class f0_2 {
    public final e0_2 a;

    public f0_2(e0_2 input) {
        this.a = input;
    }

    public q2.h a(int offset) {
        return q2.h.Ltr;
    }

    public int e(int offset) {
        return 0;
    }

    public q2.h i(int offset) {
        return q2.h.Ltr;
    }
}
