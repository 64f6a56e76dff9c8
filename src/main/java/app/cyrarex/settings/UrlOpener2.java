package app.cyrarex.settings;

import app.translate2.SetupStep;
import app.translate2.TextUtils2;

import base.Unit;

import functions.Action;
import functions.ItemClickListener;

/** Action that opens one of two pages below a base URL through the given URL-opening callback. */
public final class UrlOpener2 implements u7.a_2 {
    /** 0: try page, which also marks the {@code TRY} step as shown; any other value: usage guide. */
    public final int kind;

    /** The URL-opening callback. */
    public final ItemClickListener callback;

    /** Base URL the page path is appended to. */
    public final String prefix;

    public UrlOpener2(int kind, String prefix, ItemClickListener callback) {
        this.kind = kind;
        this.callback = callback;
        this.prefix = prefix;
    }

    @Override
    public final Object perform() {
        switch (kind) {
        case 0:
            // The step is marked shown before the page opens, so it stays marked even if the
            // callback throws.
            TextUtils2.markStepShown(SetupStep.TRY);
            // Built by plain concatenation, so prefix must end with "/". For example, "base/"
            // gives "base/try/".
            String url = prefix + "try/";
            callback.onClick(url);
            break;

        default:
            // The usage guide marks no setup step.
            url = prefix + "guides/how-to-use-mihon/";
            callback.onClick(url);
        }
        return Unit.INSTANCE;
    }
}
