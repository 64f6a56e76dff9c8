// Stand-in: androidx.compose.material3.Typography under an invented name with renamed style fields; top of the
// Typography aliases (j0.u2_2 is the bottom and fills these fields).
package material;

public abstract class LocalValues {
    public f2.i0_2 headline;
    public f2.i0_2 title;
    public f2.i0_2 sectionTitle;
    public f2.i0_2 cardTitle;
    public f2.i0_2 primary;
    public f2.i0_2 secondary;
    public f2.i0_2 tertiary;
    public f2.i0_2 caption;
}
