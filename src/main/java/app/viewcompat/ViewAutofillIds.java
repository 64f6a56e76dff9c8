/*
 * Static wrapper that returns the autofill ID the platform assigns to a view.
 */
package app.viewcompat;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class ViewAutofillIds {
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
