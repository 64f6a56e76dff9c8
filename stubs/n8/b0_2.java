// Stand-in: kotlin-reflect's PackageFragmentDescriptorImpl under its R8 name (j = fqName, q0 = getMemberScope).
package n8;

public abstract class b0_2 implements k8.g0 {
    public final k8.b0_2 i;
    public final o9.c_2 j;

    public b0_2(k8.b0_2 module, o9.c_2 fqName) {
        this.i = module;
        this.j = fqName;
    }

    public abstract y9.o_2 q0();
}
