// Stand-in: an R8-merged kotlin.jvm.internal.Ref class under its R8 name (ctor takes the merged class id).
package v7;

public final class r_2 {
    public r_2(int kind) {
    }
}
