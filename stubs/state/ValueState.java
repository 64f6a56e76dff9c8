// Stand-in: androidx.compose.runtime.State under an invented name (an animated value's state).
package state;

public interface ValueState extends androidx.compose.runtime.State<Object> {
}
