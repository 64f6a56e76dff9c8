// Stand-in: kotlin.NoWhenBranchMatchedException under an R8 name (the int is the merged class's kind).
package b5;

public final class b_2 extends kotlin.NoWhenBranchMatchedException {
    public b_2(int kind) {
        super();
    }
}
