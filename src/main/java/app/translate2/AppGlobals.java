package app.translate2;

import resources.ResourceFormatter;

/**
 * Values the app shares: the string resolver (set by TextUtils2.install) and the 16-byte key of the hidden
 * strings. The tree lacks the key: it is all zero, so XOR with it leaves every hidden string undecoded.
 */
public final class AppGlobals {
    public static final byte[] xorKey = new byte[16];
    public static ResourceFormatter errorFormatter;
}
