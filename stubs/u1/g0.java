// Stand-in: androidx.compose.ui.layout.MeasurePolicy under its R8 name (only held in a state here).
package u1;

public interface g0 {
}
