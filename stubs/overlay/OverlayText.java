// Stand-in: androidx.core.content.res.ResourcesCompat.FontCallback under an invented name (applyTypeface =
// onFontRetrieved, run on the caller's handler by DispatchTask kind 1).
package overlay;

public interface OverlayText {
    void applyTypeface(android.graphics.Typeface typeface);
}
