// Stand-in: kotlin-reflect's ClassId under its R8 name (package fq name + relative class name; d = nested class id).
package o9;

public final class b_2 {
    private final c_2 packageFqName;
    private final String relativeName;

    public b_2(c_2 packageFqName, e_2 topLevelName) {
        this(packageFqName, topLevelName.b());
    }

    private b_2(c_2 packageFqName, String relativeName) {
        this.packageFqName = packageFqName;
        this.relativeName = relativeName;
    }

    public b_2 d(e_2 name) {
        return new b_2(packageFqName, relativeName + "." + name.b());
    }
}
