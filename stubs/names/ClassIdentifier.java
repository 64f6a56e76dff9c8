// Stand-in: kotlin-reflect's ClassId (package, relative class name, local) under an invented name.
package names;

public final class ClassIdentifier {
    public final QualifiedName packageName;
    public final QualifiedName relativeName;
    public final boolean local;

    public ClassIdentifier(QualifiedName packageName, QualifiedName relativeName, boolean local) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.local = local;
    }

    public ClassIdentifier(QualifiedName packageName, o9.e_2 topLevelName) {
        this(packageName, new QualifiedName(topLevelName.b()), false);
    }
}
