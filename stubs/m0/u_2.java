// Stand-in: an R8-merged class under a Compose package name; the tree uses it only as a plain holder built empty with
// its field i set (j8.m_2: a log-event builder), so that is all it has.
package m0;

public final class u_2 {
    public Object i;
}
