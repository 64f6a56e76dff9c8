// Stand-in: androidx.compose.ui.layout.MeasurePolicy under an invented name (an alias type; its values are v.m0_2).
package measure;

public interface LayoutPolicy {
}
