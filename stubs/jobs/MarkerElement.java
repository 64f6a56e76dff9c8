// Stand-in: kotlinx.coroutines.ThreadContextElement under an invented name.
package jobs;

public interface MarkerElement<S> extends kotlinx.coroutines.ThreadContextElement<S> {
}
