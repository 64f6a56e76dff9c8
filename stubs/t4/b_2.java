// Stand-in: Play services' Api.ClientKey under its R8 name (an R8-merged kind switch).
package t4;

public final class b_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
