// Stand-in: androidx.compose.foundation.relocation.BringIntoViewRequester under an invented name. The stand-in lays
// nothing out, so a request has nothing to scroll.
package relocation;

public interface ScrollRequester {
    default void request(Object bounds) {
    }
}
