/*
 * Static wrapper that returns the extras Bundle carried by a ViewStructure.
 */
package app.viewcompat;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class ViewStructureExtras {
    public static Bundle getExtras(ViewStructure structure) {
        return structure.getExtras();
    }
}
