// Stand-in: the kotlin-reflect value that DescriptorOptions wraps (a TaggedHolder payload), under an invented name.
package app.core;

public final class DescriptorValue {
}
