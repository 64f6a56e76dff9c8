// Stand-in: kotlin.text.MatchResult under an invented name (a = groupValues, as the g7.f0_2 list view callers cast it to); sa.d_2 and sa.e_2 extend it.
package sa;

import java.util.List;

public interface MatchResult extends kotlin.text.MatchResult {
    default List<String> a() {
        return new g7.f0_2<String>(1, getGroupValues());
    }
}
