// Stand-in: the Material icon Icons.AutoMirrored.Filled.ArrowForward under its R8 name (a named ImageVector, no paths).
package m5;

public final class tb {
    private static l1.f_2 icon;

    private tb() {
    }

    public static l1.f_2 a() {
        if (icon == null) {
            icon = new vector.ImageVectorBuilder("AutoMirrored.Filled.ArrowForward", 24f, 24f, true, 0).build();
        }
        return icon;
    }
}
