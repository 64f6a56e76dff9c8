// Stand-in: kotlinx-metadata's flag-holding node under an invented name.
package app.flags;

public interface FlagContainer {
}
