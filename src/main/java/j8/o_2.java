/*
 * Builds a package fragment on n8.b0_2 with a kind tag; only kind 1 runs the v7.j_2.e checks on
 * the arguments, and q0 returns y9.n_2.b for every kind.
 */
package j8;

import n8.b0_2;

public final class o_2 extends b0_2 {
    public final int l;

    public o_2(k8.b0_2 module, o9.c_2 fqName, int kind) {
        super(module, fqName);
        this.l = kind;
        switch(kind) {
            case 1:
             v7.j_2.e("module", module);
             v7.j_2.e("fqName", fqName);
             break;
        }
    }

    @Override
    public final y9.o_2 q0() {
        switch(this.l) {
            case 0:
            default:
                return y9.n_2.b;
        }
    }
}
