package bb;

/** Told when a capture rebuilt its surface for a new size (width and height as boxed ints). */
public interface ResizeCallback {
    void onResized(Object width, Object height, String reason);
}
