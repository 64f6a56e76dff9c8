// Stand-in: androidx.compose.material3.Typography under its R8 name (fields in declaration order: c displaySmall,
// f headlineSmall, g titleLarge, h titleMedium, i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, n labelMedium;
// R8 dropped the always-default ones). It also fills the renamed fields of its aliases.
package j0;

import f2.i0_2;

public final class u2_2 extends Typography {
    public final i0_2 c;
    public final i0_2 f;
    public final i0_2 g;
    public final i0_2 h;
    public final i0_2 i;
    public final i0_2 j;
    public final i0_2 k;
    public final i0_2 l;
    public final i0_2 n;

    public u2_2(i0_2 displaySmall, i0_2 headlineSmall, i0_2 titleLarge, i0_2 titleMedium, i0_2 titleSmall,
            i0_2 bodyLarge, i0_2 bodyMedium, i0_2 bodySmall, i0_2 labelLarge, i0_2 labelMedium, i0_2 labelSmall,
            int defaults) {
        c = displaySmall;
        f = headlineSmall;
        g = titleLarge;
        h = titleMedium;
        i = titleSmall;
        j = bodyLarge;
        k = bodyMedium;
        l = bodySmall;
        n = labelMedium;
        headline = f;
        title = i;
        sectionTitle = h;
        cardTitle = h;
        primary = j;
        secondary = k;
        tertiary = l;
        caption = l;
        titleStyle = i;
        captionStyle = l;
        this.labelMedium = n;
    }
}
