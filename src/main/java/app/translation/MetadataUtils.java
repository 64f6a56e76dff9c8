/*
 * Returns the data1 strings of a Kotlin Metadata annotation and throws t8.t_2 when that array is
 * empty.
 */
package app.translation;

import kotlin.Metadata;

public abstract class MetadataUtils {
    public static final String[] readMetadataData1(Metadata metadata) {
        String[] data1 = metadata.d1();
        // An empty array becomes null, so the single null check below covers it.
        if (!(!(data1.length == 0))) {
            data1 = null;
        }
        if (data1 != null) {
            return data1;
        }
        throw new t8.t_2(0, "Metadata is missing: kotlin.Metadata.data1 must not be an empty array");
    }
}
