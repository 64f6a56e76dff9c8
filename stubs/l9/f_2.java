// Stand-in: kotlin-metadata-jvm's JvmMetadataVersion under its R8 name.
package l9;

public final class f_2 {
}
