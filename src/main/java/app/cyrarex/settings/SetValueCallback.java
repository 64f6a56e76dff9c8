/*
 * Adapts one observable state to a one-argument callback whose behaviour is picked by kind. Most
 * kinds store the argument into the state after a null check and return the unit value. Kinds 1
 * and 9 store a Float, kind 15 appends the argument as a path segment, and kind 10 reads the state
 * as a filter and returns a Boolean instead of changing it.
 */
package app.cyrarex.settings;

import app.cyrarex.ui.BrowserActivity;
import app.cyrarex.ui.MainActivity;
import app.translate2.LicenseState;
import checks.NullChecks;
import functions.ItemClickListener;
import glossary.LanguageUtils;
import lang.UnitValue;
import m0.ObservableState;
import strings.BrowserLogFilter;
import strings.StringUtils;

public final class SetValueCallback implements u7.k_2 {
    /**
     * Selects the branch in onItemClick; 0 to 16 have their own cases and anything else falls to
     * default, which also stores a String.
     */
    public final int kind;
    public final ObservableState state;

    /**
     * The state comes first and the kind second; the kind is fixed for the object's lifetime.
     */
    public SetValueCallback(ObservableState observableState, int i) {
        this.kind = i;
        this.state = observableState;
    }

    @Override // functions.ItemClickListener
    public final Object onItemClick(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.instance;
        switch (kind) {
            case 0:
            String fontName = (String) obj;
            BrowserLogFilter bVar = BrowserActivity.adBlockPattern;
            // NullChecks raises on a null argument before the state is touched, so a null never
            // reaches the state in the String kinds.
            NullChecks.requireNonNull("it", fontName);
            state.setValue(fontName);
            return unit;
            case 1:
                Float f4 = (Float) obj;
                // Unboxing throws on a null Float before anything is stored; the result is
                // discarded.
                f4.floatValue();
                state.setValue(f4);
                return unit;
            case 2:
            String appearance = (String) obj;
            NullChecks.requireNonNull("it", appearance);
            state.setValue(appearance);
            return unit;
            case 3:
                String str = (String) obj;
                NullChecks.requireNonNull("it", str);
                state.setValue(str);
                return unit;
            case 4:
                String result = (String) obj;
                NullChecks.requireNonNull("it", result);
                state.setValue(result);
                return unit;
            case 5:
            String url = (String) obj;
            NullChecks.requireNonNull("it", url);
            state.setValue(url);
            return unit;
            case 6:
            String uri = (String) obj;
            NullChecks.requireNonNull("it", uri);
            state.setValue(uri);
            return unit;
            case 7:
            String language = (String) obj;
            NullChecks.requireNonNull("it", language);
            state.setValue(language);
            return unit;
            case 8:
                String it = (String) obj;
                NullChecks.requireNonNull("it", it);
                state.setValue(it);
                return unit;
            case 9:
                Float it2 = (Float) obj;
                // Same unboxing null check as kind 1.
                it2.floatValue();
                state.setValue(it2);
                return unit;
            case 10:
            // Matches a language code against the typed filter; a blank filter matches all.
            String str2 = (String) obj;
            NullChecks.requireNonNull("code", str2);
            // Here the state is only read as the filter text and never written.
            if (StringUtils.isBlank((String) state.getValue())) {
                return true;
            }
            String displayName = LanguageUtils.getDisplayName(str2);
            String string = StringUtils.trim((String) state.getValue()).toString();
            // Both tests use the trimmed filter: with filter " EN " and code "en", the
            // equalsIgnoreCase test succeeds whatever the display name is.
            return StringUtils.contains(displayName, string, true) || str2.equalsIgnoreCase(StringUtils.trim((String) state.getValue()).toString());
            case 11:
                String it3 = (String) obj;
                NullChecks.requireNonNull("it", it3);
                state.setValue(it3);
                return unit;
            case 12:
                LicenseState state2 = (LicenseState) obj;
                NullChecks.requireNonNull("it", state2);
                // Kinds 12 and 13 behave the same and store a LicenseState.
                state.setValue(state2);
                return unit;
            case 13:
                LicenseState state3 = (LicenseState) obj;
                NullChecks.requireNonNull("it", state3);
                state.setValue(state3);
                return unit;
            case 14:
                String it4 = (String) obj;
                NullChecks.requireNonNull("it", it4);
                state.setValue(it4);
                return unit;
            case 15:
                String str3 = (String) obj;
                int i2 = MainActivity.requestCode;
                NullChecks.requireNonNull("it", str3);
                // Appends a path segment: state "books" with argument "manga" becomes
                // "books/manga".
                state.setValue((String) state.getValue() + "/" + str3);
                return unit;
            case 16:
                String str4 = (String) obj;
                NullChecks.requireNonNull("it", str4);
                state.setValue(str4);
                return unit;
            default:
                String str5 = (String) obj;
                NullChecks.requireNonNull("it", str5);
                state.setValue(str5);
                return unit;
        }
    }
}
