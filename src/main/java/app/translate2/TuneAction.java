package app.translate2;

import app.cyrarex.R;

/** What the page tuning panel can change; key and labelRes are the chip's label. */
public enum TuneAction {
    FIND(R.string.tune_missing),
    READ(R.string.set_careful),
    ENGINE(R.string.tune_translation),
    SIZE(R.string.tune_size),
    BACKGROUND(R.string.set_bg),
    FONT(R.string.set_font);

    public final int key;
    public final int labelRes;

    TuneAction(int labelRes) {
        this.key = labelRes;
        this.labelRes = labelRes;
    }
}
