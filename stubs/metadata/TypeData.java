// Stand-in: kotlin-metadata's KmType under an invented name.
package metadata;

public final class TypeData {
}
