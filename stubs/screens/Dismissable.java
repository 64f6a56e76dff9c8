// Stand-in: a dismissable Compose UI item (material3 SnackbarData-like: dismiss()) under an invented name; the
// identity is a guess from its one call site.
package screens;

public interface Dismissable {
    void dismiss();
}
