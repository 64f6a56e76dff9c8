// Stand-in: androidx.compose.foundation.text's TextFieldScrollerPosition under the name the R8 output filed it by.
package app.cyrarex.tasks;

public class ScrollerPosition extends ScrollBounds {
}
