/*
 * Marks a span of a signature byte array by offset and length, with a KeyedItems kind and a
 * timestamp that can both be reassigned; CutoffPredicate ages entries by that timestamp.
 */
package app.translate2;

import app.cyrarex.pipeline.KeyedItems;

public final class TimedSignature {
    public final byte[] signature;
    public final int offset;
    public final int length;
    public KeyedItems kind;
    public long timestamp;

    public TimedSignature(byte[] sig, int offset, int length, KeyedItems kind, long timestamp) {
        v7.Intrinsics.e("sig", sig);
        signature = sig;
        this.offset = offset;
        this.length = length;
        this.kind = kind;
        this.timestamp = timestamp;
    }
}
