package glossary;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;

import app.translate2.ComicOrigins;
import app.translate2.Knobs;
import app.translate2.MergeProfile;

/**
 * The app's settings store over SharedPreferences. The preset ("profile": manga, game, video, ...) gives the
 * defaults of the flags that it governs; a flag set to its preset's default is stored as no override.
 */
public final class AppHolder {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    private MergeProfile mergeProfile;

    public AppHolder(Context context) {
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.preferences = this.prefs;
    }

    public String currentProfile() {
        return this.prefs.getString("profile", "manga");
    }

    public void setProfile(String profile) {
        this.prefs.edit().putString("profile", profile).apply();
    }

    public String getTranslationMode() {
        return currentProfile();
    }

    public String getMode() {
        return this.prefs.getString("mode", "manga");
    }

    public void setMode(String mode) {
        this.prefs.edit().putString("mode", mode).apply();
    }

    public String pageMode() {
        return getMode();
    }

    public String getSourceLang() {
        return this.prefs.getString("sourceLang", "auto");
    }

    public String getSourceLanguage() {
        return getSourceLang();
    }

    /** The language pages are read in: the chosen one, or for "auto" the comic origin's ("auto" when it has none). */
    public String sourceLanguage() {
        String origin = ComicOrigins.find(getComicType()).src;
        return getSourceLang().equals("auto") && origin != null ? origin : getSourceLang();
    }

    public String getTargetLang() {
        return this.prefs.getString("targetLang", "en");
    }

    public String getTargetLanguage() {
        return getTargetLang();
    }

    public String targetLanguage() {
        return getTargetLang();
    }

    public String selectedLanguage() {
        return getTargetLang();
    }

    /** The languages to list first: the target, then the source. */
    public String primaryName() {
        return getTargetLang();
    }

    public String secondaryName() {
        return getSourceLang();
    }

    public String getComicType() {
        return this.prefs.getString("comicOrigin", "manga");
    }

    public boolean cloudEnabled() {
        return this.prefs.getBoolean("cloudTranslate", true);
    }

    public boolean aiEnabled() {
        return this.prefs.getBoolean("aiTranslate", true);
    }

    public boolean packsEnabled() {
        return aiEnabled();
    }

    /** Phone engine: "mlkit" (fast) or "firefox" (precise). */
    public String getEngine() {
        return this.prefs.getString("engine", "mlkit");
    }

    public void setEngine(String engine) {
        this.prefs.edit().putString("engine", engine).apply();
    }

    /** The key of the engine the settings choose: the cloud when it is on, else the phone engine. */
    public String currentEngineKey() {
        return cloudEnabled() ? "cloud" : getEngine();
    }

    /** 2 = read the blocks with the comic model. */
    public int readingMode() {
        return this.prefs.getInt("blockRead", 0);
    }

    public void setRegion(Rect region) {
        this.prefs.edit().putString("region", region == null ? null : region.flattenToString()).apply();
    }

    private boolean manga() {
        return currentProfile().equals("manga");
    }

    public boolean hybridTextDefault() {
        return !manga();
    }

    public boolean blockModeDefault() {
        return manga();
    }

    public boolean oneAppCaptureDefault() {
        return false;
    }

    public boolean doubleTranslateDefault() {
        return false;
    }

    public boolean mergeLinesDefault() {
        return true;
    }

    public boolean fastOcrDefault() {
        return !manga();
    }

    public boolean carefulOcrDefault() {
        return manga();
    }

    /** Default of "textDetector". */
    public boolean currentEngine() {
        return manga();
    }

    /** Default of "neuralBg". */
    public boolean neuralBgState() {
        return false;
    }

    public void setFlag(String key, boolean preset, boolean value) {
        if (value == preset) {
            this.prefs.edit().remove(key).apply();
        } else {
            this.prefs.edit().putBoolean(key, value).apply();
        }
    }

    public void putFlag(String key, boolean preset, boolean value) {
        setFlag(key, preset, value);
    }

    public void put(String key, boolean preset, boolean value) {
        setFlag(key, preset, value);
    }

    public boolean downscaleLarge() {
        return this.prefs.getBoolean("fastOcr", fastOcrDefault());
    }

    public boolean refineFullFrame() {
        return this.prefs.getBoolean("carefulOcr", carefulOcrDefault());
    }

    public boolean rereadSmallText() {
        return refineFullFrame();
    }

    public MergeProfile getMergeProfile() {
        if (this.mergeProfile == null) {
            MergeProfile d = new MergeProfile(15);
            this.mergeProfile = new MergeProfile(this.prefs.getFloat("mergeGap", d.gap), this.prefs.getFloat("mergeSizeDiff", d.sizeDiff),
                    this.prefs.getFloat("mergeOverlap", d.overlap), this.prefs.getBoolean("mergeSplitLines", d.splitLines));
        }
        return this.mergeProfile;
    }

    /** Before the merge values are written: the next read takes them from the preferences. */
    public void prepareEdit() {
        this.mergeProfile = null;
    }

    public Knobs getKnobs() {
        return new Knobs(this.prefs.getInt("findPct", 0), readingMode(), getEngine(), this.prefs.getInt("fontPct", 100),
                this.prefs.getBoolean("fill", false), this.prefs.getInt("bgStyle", 0), this.prefs.getString("comicFont", ""));
    }

    public void revertTune(Knobs knobs) {
        this.prefs.edit().putInt("findPct", knobs.thresholdPct).putInt("blockRead", knobs.blockRead).putString("engine", knobs.engine)
                .putInt("fontPct", knobs.fontPct).putBoolean("fill", knobs.fill).putInt("bgStyle", knobs.bgStyle)
                .putString("comicFont", knobs.font).apply();
    }
}
