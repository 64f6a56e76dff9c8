// Stand-in: androidx.compose.foundation.layout.RowMeasurePolicy under its R8 name: the one measure policy class of the
// stand-in (nothing is measured), of every measure policy alias type; its kind (row, column, box) names the layout
// node that SetMeasurePolicy (w1.i_2.e) gets it for.
package v;

public final class m0_2 implements u_2, LayoutResult, RowMeasurePolicy, ButtonLayout, layout.RowPolicy,
        layout.RowLayoutPolicy, layout.LayoutResult, layout.ColumnPolicy, layout.ButtonLayout,
        measure.MeasurePolicy, measure.LayoutPolicy {
    public static final m0_2 ROW = new m0_2("row");
    public static final m0_2 COLUMN = new m0_2("column");
    public static final m0_2 BOX = new m0_2("box");

    public final String kind;

    private m0_2(String kind) {
        this.kind = kind;
    }
}
