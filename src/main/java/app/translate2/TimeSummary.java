package app.translate2;

import app.cyrarex.text.MultiFunction2;

import java.util.Iterator;
import java.util.List;

public final class TimeSummary {
    public final String name;
    public final int labelRes;
    public final List<FileRef> items;
    // The pack's id is its name (the downloads screen keys its progress by either).
    public final String id;

    public TimeSummary(String str, int i, List list) {
        this.name = str;
        // id always equals name.
        this.id = str;
        this.labelRes = i;
        this.items = list;
    }

    /**
     * Sums expiry over the items as a long; an empty list gives 0.
     */
    public final long totalDuration() {
        Iterator it = this.items.iterator();
        long j = 0;
        while (it.hasNext()) {
            j += ((FileRef) it.next()).expiry;
        }
        return j;
    }

    public final int totalMinutes() {
        // Rounds to the nearest million, with halves rounding up. Example: 1,499,999 gives 1 and
        // 1,500,000 gives 2.
        return (int) ((totalDuration() + 500000) / 1000000);
    }

    // Resolves the label resource; empty while no resolver is installed.
    public final String formatLabel() {
        int i = this.labelRes;
        Object[] objArr = new Object[0];
        MultiFunction2 resolver = TextUtils2.stringResolver;
        if (resolver != null) {
            // The resolver gets labelRes with no format arguments.
            return (String) resolver.invoke(i, objArr);
        }
        return "";
    }

    // The names the pack's other callers give these members (ModelPack = TimeSummary, ModelFile = FileRef).
    public final List<FileRef> getFiles() {
        return this.items;
    }

    public final int getSizeMb() {
        return totalMinutes();
    }

    public final int description() {
        return totalMinutes();
    }

    public final String getTitle() {
        return formatLabel();
    }

    public final String displayName() {
        return formatLabel();
    }

    // What installing the pack fetches: the pack itself (its files come from the server); it is neither the
    // neural background model nor a pack the app ships in its assets.
    public final TimeSummary getDownload() {
        return this;
    }

    public final boolean isBackgroundNet() {
        return false;
    }

    public final String getAssetName() {
        return null;
    }
}
