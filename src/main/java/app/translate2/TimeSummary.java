package app.translate2;

import app.cyrarex.text.MultiFunction2;

import java.util.Iterator;
import java.util.List;

public final class TimeSummary {
    public final String name;
    public final int labelRes;
    public final List items;

    public TimeSummary(String str, int i, List list) {
        this.name = str;
        this.labelRes = i;
        this.items = list;
    }

    public final long totalDuration() {
        Iterator it = this.items.iterator();
        long j = 0;
        while (it.hasNext()) {
            j += ((FileRef) it.next()).expiry;
        }
        return j;
    }

    public final int totalMinutes() {
        return (int) ((totalDuration() + 500000) / 1000000);
    }

    // Resolves the label resource; empty while no resolver is installed.
    public final String formatLabel() {
        int i = this.labelRes;
        Object[] objArr = new Object[0];
        MultiFunction2 resolver = TextUtils2.stringResolver;
        if (resolver != null) {
            return (String) resolver.invoke(i, objArr);
        }
        return "";
    }
}
