// Stand-in: kotlin-reflect's FqName under an invented name (unsafeName = its FqNameUnsafe, o9.d_2).
package names;

public final class QualifiedName {
    public final o9.d_2 unsafeName;

    public QualifiedName(String fqName) {
        this.unsafeName = new o9.d_2(fqName);
    }

    public QualifiedName parent() {
        String name = unsafeName.a;
        if (name.isEmpty()) {
            throw new IllegalStateException("root");
        }
        int dot = name.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : name.substring(0, dot));
    }
}
