// Stand-in: an R8-merged lambda class under its R8 name (kind, owner); FragmentManager only builds it.
package db;

public class f_2 {
    public final int kind;
    public final Object owner;

    public f_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
