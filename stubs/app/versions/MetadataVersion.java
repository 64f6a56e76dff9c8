// Stand-in: kotlin-reflect's MetadataVersion under an invented name.
package app.versions;

public class MetadataVersion {
}
