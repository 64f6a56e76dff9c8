package app.translate2;

import v7.Intrinsics;

public final class TextOption {

    public final String id;

    public final String label;

    public final int order;

    public final boolean enabled;

    public final TimeSummary parent;

    public final String group;

    public final boolean hidden;

    // The home screen's name for enabled: its pack option is installed.
    public final boolean available;

    // Bits of mask select default values for the trailing parameters.
    public TextOption(String id, String label, int order, boolean enabled, TimeSummary parent, String group, int mask) {
        Intrinsics.e("id", id);
        // Bits 16 and 32 force parent and group to null whatever is passed.
        TimeSummary parentOrNull = (mask & 16) != 0 ? null : parent;
        String groupOrNull = (mask & 32) != 0 ? null : group;
        // The sense is inverted: hidden is true while bit 64 is clear.
        boolean hidden = (mask & 64) == 0;
        this.id = id;
        this.label = label;
        this.order = order;
        this.enabled = enabled;
        this.parent = parentOrNull;
        this.group = groupOrNull;
        this.hidden = hidden;
        this.available = enabled;
    }
}
