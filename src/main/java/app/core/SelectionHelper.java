package app.core;

import f2.e0_2;
import f2.f0_2;
import q2.h;

public abstract class SelectionHelper {
    public static final h resolveBoundary(f0_2 layout, int offset) {
        e0_2 state = layout.a;
        // Empty text always uses layout.i; the offset guards below keep offset - 1 and offset + 1
        // within 0..length.
        if (state.a.f.length() != 0) {
            int row = layout.e(offset);
            // An offset on the same line as one of its neighbours uses the first lookup.
            if ((offset != 0 && row == layout.e(offset - 1)) ||
                (offset != state.a.f.length() && row == layout.e(offset + 1))) {
                return layout.a(offset);
            }
        }
        return layout.i(offset);
    }
}
