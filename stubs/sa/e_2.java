// Stand-in: kotlin.text.MatcherMatchResult under its R8 name: wraps the real MatchResult (b = range as a8.d_2, c = value).
package sa;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;

public final class e_2 implements d_2 {
    public final kotlin.text.MatchResult m;

    public e_2(kotlin.text.MatchResult m) {
        this.m = m;
    }

    static e_2 of(kotlin.text.MatchResult m) {
        return m == null ? null : new e_2(m);
    }

    public a8.d_2 b() {
        IntRange r = m.getRange();
        return new a8.d_2(r.getFirst(), r.getLast(), 1);
    }

    public String c() {
        return m.getValue();
    }

    public IntRange getRange() {
        return m.getRange();
    }

    public String getValue() {
        return m.getValue();
    }

    public MatchGroupCollection getGroups() {
        return m.getGroups();
    }

    public List<String> getGroupValues() {
        return m.getGroupValues();
    }

    public kotlin.text.MatchResult.Destructured getDestructured() {
        return m.getDestructured();
    }

    public e_2 next() {
        return of(m.next());
    }
}
