package translate;

import app.translate2.AppGlobals;

/** The hidden strings' key under the welcome screen's name. */
public final class XorKey {
    public static final byte[] BYTES = AppGlobals.xorKey;
}
