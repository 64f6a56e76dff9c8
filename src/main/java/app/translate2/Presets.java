package app.translate2;

import app.cyrarex.R;
import java.util.List;

// The presets a user picks on the home screen: each one sets the defaults of the settings it governs (a null value
// leaves the setting to the user). Only manga is ready; the others show "Coming soon".
public abstract class Presets {
    public static final Preset MANGA = new Preset("manga", R.string.adv_manga, 0, R.string.welcome_sub, 0, false, true,
            true, new MergeProfile(15), null, null, true, 16 | 2048 | 4096 | 8192 | 32768);
    public static final Preset VIDEO = new Preset("video", R.string.set_subtitles, R.string.mode_in_development,
            R.string.set_subtitles_about, 0, true, false, false, null, null, null, false,
            16 | 256 | 1024 | 2048 | 4096 | 8192);
    public static final Preset OTHER = new Preset("other", R.string.dl_other, R.string.mode_in_development,
            R.string.mode_in_development, 0, null, null, null, null, null, null, null, 65535 & ~15);
    /** What the settings are when they match no preset. */
    public static final Preset CUSTOM = new Preset("custom", R.string.dl_other, 0, R.string.mode_in_development, 0,
            null, null, null, null, null, null, null, 65535 & ~15);
    public static final List<Preset> ALL = List.of(MANGA, VIDEO, OTHER);

    public static Preset find(String id) {
        for (Preset preset : ALL) {
            if (preset.id.equals(id)) {
                return preset;
            }
        }
        return CUSTOM;
    }
}
