/*
 * Preset is an immutable value describing one capture-and-translate preset: string resources for
 * its texts, plus OCR, merging, translation and capture options. Each option is a nullable Boolean
 * (or a nullable MergeProfile) where null means the constructor's mask sent it to its default. The
 * constructor decodes the mask once, and the fields never change after that. equals, hashCode and
 * toString all cover the same seventeen fields. key and descriptionRes are copies of id and
 * detailsRes, so the value methods leave them out.
 */
package app.translate2;

import bits.BitUtils;
import hashing.HashUtils;
import runtime.Checks;

public final class Preset {
    public final String id;
    public final int titleRes;
    public final int summaryRes;
    public final int detailsRes;
    public final int engineHintRes;
    /**
     * For each Boolean option, null means the mask sent it to its default; TRUE or FALSE is an
     * explicit choice.
     */
    public final Boolean fastOcr;
    public final Boolean carefulOcr;
    public final Boolean textDetector;
    public final Boolean hybridText;
    public final Boolean mergeLines;
    public final MergeProfile mergeProfile;
    public final Boolean doubleTranslate;
    public final Boolean neuralBg;
    public final Boolean oneAppCapture;
    public final Boolean blockMode;
    /**
     * Unlike the options above, subtitles and autoByDefault are primitives, and the mask sets them
     * directly.
     */
    public final boolean subtitles;
    public final boolean autoByDefault;
    // The names the home screen reads: the id and the description.
    public final String key;
    public final int descriptionRes;

    // The last argument is a bit mask of the values that fall back to their defaults.
    public Preset(String str, int i, int i2, int i3, int i4, Boolean bool, Boolean bool2, Boolean bool3, MergeProfile mergeProfile, Boolean bool4, Boolean bool5, Boolean bool6, int i5) {
        this.id = str;
        this.titleRes = i;
        this.summaryRes = i2;
        this.detailsRes = i3;
        // Each bit from 16 to 16384 clears one field to 0 or null; for example, a mask of 32|1024
        // leaves fastOcr and mergeProfile null and keeps the rest. Bits below 16 affect nothing
        // here.
        this.engineHintRes = (i5 & 16) != 0 ? 0 : i4;
        this.fastOcr = (i5 & 32) != 0 ? null : bool;
        this.carefulOcr = (i5 & 64) != 0 ? null : bool2;
        this.textDetector = (i5 & 128) != 0 ? null : bool3;
        // hybridText, mergeLines and oneAppCapture take no argument: they are fixed at FALSE, TRUE
        // and TRUE unless their bit makes them null.
        this.hybridText = (i5 & 256) != 0 ? null : Boolean.FALSE;
        this.mergeLines = (i5 & 512) != 0 ? null : Boolean.TRUE;
        this.mergeProfile = (i5 & 1024) != 0 ? null : mergeProfile;
        this.doubleTranslate = (i5 & 2048) != 0 ? null : bool4;
        this.neuralBg = (i5 & 4096) != 0 ? null : bool5;
        this.oneAppCapture = (i5 & 8192) != 0 ? null : Boolean.TRUE;
        this.blockMode = (i5 & 16384) != 0 ? null : bool6;
        // The subtitles bit works the other way round: subtitles is true only while bit 32768 is
        // clear, so a mask of 0 gives subtitles on.
        this.subtitles = (i5 & 32768) == 0;
        // autoByDefault is true only when bit 65536 is set.
        this.autoByDefault = (i5 & 65536) != 0;
        // Both aliases copy constructor arguments, so they always match id and detailsRes.
        this.key = str;
        this.descriptionRes = i3;
    }

    /**
     * Compares every decoded field; the nullable ones go through Checks.areEqual, so an option
     * left at its default (null) is distinct from an explicit TRUE or FALSE.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preset)) {
            return false;
        }
        Preset preset = (Preset) obj;
        return this.id.equals(preset.id) && this.titleRes == preset.titleRes && this.summaryRes == preset.summaryRes && this.detailsRes == preset.detailsRes && this.engineHintRes == preset.engineHintRes && Checks.areEqual(this.fastOcr, preset.fastOcr) && Checks.areEqual(this.carefulOcr, preset.carefulOcr) && Checks.areEqual(this.textDetector, preset.textDetector) && Checks.areEqual(this.hybridText, preset.hybridText) && Checks.areEqual(this.mergeLines, preset.mergeLines) && Checks.areEqual(this.mergeProfile, preset.mergeProfile) && Checks.areEqual(this.doubleTranslate, preset.doubleTranslate) && Checks.areEqual(this.neuralBg, preset.neuralBg) && Checks.areEqual(this.oneAppCapture, preset.oneAppCapture) && Checks.areEqual(this.blockMode, preset.blockMode) && this.subtitles == preset.subtitles && this.autoByDefault == preset.autoByDefault;
    }

    /**
     * Folds the id and the four resource ints through HashUtils.mix. Each nullable option then
     * adds its own hash, or 0 when null, and the running value is multiplied by 31.
     */
    public final int hashCode() {
        int a = HashUtils.mix(this.engineHintRes, HashUtils.mix(this.detailsRes, HashUtils.mix(this.summaryRes, HashUtils.mix(this.titleRes, this.id.hashCode() * 31, 31), 31), 31), 31);
        Boolean bool = this.fastOcr;
        int hashCode = (a + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.carefulOcr;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.textDetector;
        int hashCode3 = (hashCode2 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.hybridText;
        int hashCode4 = (hashCode3 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.mergeLines;
        int hashCode5 = (hashCode4 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        MergeProfile mergeProfile = this.mergeProfile;
        int hashCode6 = (hashCode5 + (mergeProfile == null ? 0 : mergeProfile.hashCode())) * 31;
        Boolean bool6 = this.doubleTranslate;
        int hashCode7 = (hashCode6 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        Boolean bool7 = this.neuralBg;
        int hashCode8 = (hashCode7 + (bool7 == null ? 0 : bool7.hashCode())) * 31;
        Boolean bool8 = this.oneAppCapture;
        int hashCode9 = (hashCode8 + (bool8 == null ? 0 : bool8.hashCode())) * 31;
        Boolean bool9 = this.blockMode;
        // subtitles is mixed through BitUtils.mixBoolean, and autoByDefault's hash is added last,
        // so the two flags still change the result.
        return Boolean.hashCode(this.autoByDefault) + BitUtils.mixBoolean((hashCode9 + (bool9 != null ? bool9.hashCode() : 0)) * 31, 31, this.subtitles);
    }

    /**
     * Lists the same fields that equals compares, in declaration order; a null option prints as
     * "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Preset(id=");
        sb.append(this.id);
        sb.append(", titleRes=");
        sb.append(this.titleRes);
        sb.append(", summaryRes=");
        sb.append(this.summaryRes);
        sb.append(", detailsRes=");
        sb.append(this.detailsRes);
        sb.append(", engineHintRes=");
        sb.append(this.engineHintRes);
        sb.append(", fastOcr=");
        sb.append(this.fastOcr);
        sb.append(", carefulOcr=");
        sb.append(this.carefulOcr);
        sb.append(", textDetector=");
        sb.append(this.textDetector);
        sb.append(", hybridText=");
        sb.append(this.hybridText);
        sb.append(", mergeLines=");
        sb.append(this.mergeLines);
        sb.append(", mergeProfile=");
        sb.append(this.mergeProfile);
        sb.append(", doubleTranslate=");
        sb.append(this.doubleTranslate);
        sb.append(", neuralBg=");
        sb.append(this.neuralBg);
        sb.append(", oneAppCapture=");
        sb.append(this.oneAppCapture);
        sb.append(", blockMode=");
        sb.append(this.blockMode);
        sb.append(", subtitles=");
        sb.append(this.subtitles);
        sb.append(", autoByDefault=");
        sb.append(this.autoByDefault);
        sb.append(")");
        return sb.toString();
    }
}
