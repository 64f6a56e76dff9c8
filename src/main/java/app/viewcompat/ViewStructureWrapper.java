/*
 * Holder giving a ViewStructure a fixed, final reference that other code can pass around as one
 * value.
 */
package app.viewcompat;

import android.view.ViewStructure;

public final class ViewStructureWrapper {
    public final ViewStructure structure;

    public ViewStructureWrapper(ViewStructure structure) {
        this.structure = structure;
    }
}
