// Stand-in: kotlin-reflect's KotlinClassFinderKt.findKotlinClass(finder, classId, metadataVersion) under an invented name.
package app.core;

public final class DescriptorFactory {
    public static p8.c_2 create(p8.b_2 finder, o9.b_2 classId, l9.f_2 metadataVersion) {
        return finder.findKotlinClass(classId, metadataVersion);
    }
}
