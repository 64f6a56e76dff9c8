/*
 * Turns a byte buffer and its metadata into a FrameData. It passes along the buffer's backing
 * array, a size built from two metadata fields, a scaled time value and a remapped code.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x8_2;
import java.nio.ByteBuffer;
import vision.FrameData;

public abstract class ImageFrameBuilder {
    // Maps codes 1, 2, 3 to 4, 3, 2; anything else becomes 1.
    public static FrameData fromBuffer(ByteBuffer byteBuffer, x8_2 metadata) {
        // ByteBuffer.array() needs an accessible backing array. A direct or read-only buffer makes
        // it throw.
        byte[] array = byteBuffer.array();
        int code = metadata.i;
        int mappedCode = 1;
        if (code == 1) {
            mappedCode = 4;
        } else if (code == 2) {
            mappedCode = 3;
        } else if (code == 3) {
            mappedCode = 2;
        }
        t4_2 size = new t4_2(metadata.g, metadata.h);
        // The long literal makes the multiplication by 1000 happen in long arithmetic, so a large
        // int value cannot overflow.
        return new FrameData(array, 1000L * metadata.j, size, mappedCode);
    }
}
