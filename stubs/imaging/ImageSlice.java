// Stand-in: the element type of StackEntry's kind-3 shape under an invented name (R8 merged class; no caller makes one).
package imaging;

public final class ImageSlice {
}
