// Stand-in: kotlin-reflect's KotlinClassFinder under its R8 name (findKotlinClass = the KotlinClassFinderKt extension).
package p8;

public interface b_2 {
    c_2 findKotlinClass(o9.b_2 classId, l9.f_2 metadataVersion);
}
