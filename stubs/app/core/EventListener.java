// Stand-in: an ML Kit/Play services result listener (dispatch of an a5.k_2 result) under an invented name.
package app.core;

public interface EventListener {
    void dispatch(a5.k_2 result);
}
