/*
 * Layout modifier that measures its child with constraints derived from the incoming ones, with
 * Integer.MAX_VALUE passed as one bound, then reports a size whose second dimension is clipped to
 * a bound read from the constraints. Placement is left to a LayoutBlock that receives the scope,
 * this modifier, the placeable and the clipped value. The modifier is a value type: equals,
 * hashCode and toString all use the scroller position, cursor offset, transformed text and layout
 * result provider.
 */
package app.cyrarex.tasks;

public final class VerticalScrollModifier implements u1.s_2 {

    public final ScrollerPosition scrollerPosition;

    public final int cursorOffset;

    public final l2.f0_2 transformedText;

    public final u7.a_2 textLayoutResultProvider;

    public VerticalScrollModifier(ScrollerPosition scrollerPosition, int cursorOffset, l2.f0_2 transformedText,
            u7.a_2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final u1.h0 e(u1.i0_2 scope, u1.f0_2 child, long constraints) {
        // The child can measure larger than the space offered; min keeps the smaller of its g and
        // r2.a_2.g(constraints). A child g of 900 against a bound of 400 reports 400, and the 400
        // is handed to LayoutBlock.
        u1.n0_2 placeable = child.b(r2.a_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        int min = Math.min(placeable.g, r2.a_2.g(constraints));
        return scope.E(placeable.f, min, g7.y_2.f, new LayoutBlock(scope, this, placeable, min, 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollModifier)) {
            return false;
        }
        VerticalScrollModifier verticalScrollModifier = (VerticalScrollModifier) obj;
        // All four fields must match, so two modifiers are equal only when they are built from
        // equal inputs.
        return v7.j_2.a(this.scrollerPosition, verticalScrollModifier.scrollerPosition)
                && this.cursorOffset == verticalScrollModifier.cursorOffset
                && v7.j_2.a(this.transformedText, verticalScrollModifier.transformedText)
                && v7.j_2.a(this.textLayoutResultProvider, verticalScrollModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals, keeping hashCode consistent with it.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode()
                + q.g_2.a(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
