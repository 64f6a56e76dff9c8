// Stand-in: androidx.compose.foundation.text.Handle under the name the R8 output filed it by.
package app.cyrarex.tasks;

public enum HandleKind {
    Cursor, SelectionStart, SelectionEnd
}
