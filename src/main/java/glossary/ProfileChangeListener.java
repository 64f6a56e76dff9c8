/*
 * Listens to a SharedPreferences file and reacts only to the "profile" key. When it changes, it
 * reads the current profile from the `AppHolder` and hands it to the `ItemClickListener`.
 */
package glossary;

import android.content.SharedPreferences;

import callbacks.ItemClickListener;

public final class ProfileChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ItemClickListener settings;

    public final AppHolder profiles;

    public ProfileChangeListener(ItemClickListener itemClickListener, AppHolder appHolder) {
        this.settings = itemClickListener;
        this.profiles = appHolder;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key, which Android passes when the preferences are cleared, is ignored. The hash
        // test is a fast filter before `equals`.
        if (key != null && key.hashCode() == -309425751 && key.equals("profile")) {
            // The profile is read from the holder, not from `sharedPreferences`, so the holder
            // decides what value is passed on.
            String profile = this.profiles.currentProfile();
            this.settings.accept(profile);
        }
    }
}
