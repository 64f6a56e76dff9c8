/*
 * A value pairing a text string with its Box and a merged flag; equals and hashCode both use all
 * three fields, so equal values hash alike.
 */
package app.translate2;

import v7.Intrinsics;

public final class NodeText {

    public final String text;

    public final Box box;

    public final boolean merged;

    public NodeText(String text, Box box, boolean merged) {
        Intrinsics.e("text", text);
        this.text = text;
        this.box = box;
        this.merged = merged;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object || (object instanceof NodeText && Intrinsics.areEqual(this.text, ((NodeText) object).text) && this.box.equals(((NodeText) object).box) && this.merged == ((NodeText) object).merged)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((text * 31) + box) * 31 + merged, combining the same three fields that equals
        // checks.
        return Boolean.hashCode(this.merged) + (this.box.hashCode() + this.text.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "NodeText(text=" + this.text + ", box=" + this.box + ", merged=" + this.merged + ")";
    }
}
