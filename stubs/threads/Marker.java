// Stand-in: kotlinx.coroutines.internal.ThreadState (final, package-private) under an invented name: only the type.
package threads;

public final class Marker {
}
