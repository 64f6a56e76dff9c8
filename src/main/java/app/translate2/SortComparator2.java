/*
 * One Comparator whose fixed kind picks among nineteen orderings over different element types; any
 * other kind falls to the RankedOption case. Cases that compare o2 against o sort in descending
 * order. Some kinds repeat an ordering: 0 and 15, 5 and 9, and 6 and 12. Elements of a type other
 * than the one the kind expects throw ClassCastException.
 */
package app.translate2;

import android.app.ApplicationExitInfo;
import f7.Pair;
import app.core.ComparisonUtils;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortComparator2 implements Comparator {

    public final int kind;

    public SortComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                // Highest score first, so scores 0.9 and 0.4 put 0.9 before 0.4.
                return Float.valueOf(((RankedCandidate) o2).score).compareTo(((RankedCandidate) o).score);
            case 1:
                // Oldest exit first, by ascending timestamp.
                return Long.valueOf(((ApplicationExitInfo) o).getTimestamp()).compareTo(((ApplicationExitInfo) o2).getTimestamp());
            case 2:
                return ComparisonUtils.compareValues((Integer) ((Pair) o).f, (Integer) ((Pair) o2).f);
            case 3:
                // Kind 3 sorts ascending by element 1, and kind 4 sorts descending by element 0.
                return Integer.valueOf(((int[]) o)[1]).compareTo(((int[]) o2)[1]);
            case 4:
                return Integer.valueOf(((int[]) o2)[0]).compareTo(((int[]) o)[0]);
            case 5:
                return Integer.valueOf(((List) o).size()).compareTo(((List) o2).size());
            case 6:
                // Longest string first.
                return Integer.valueOf(((String) o2).length()).compareTo(((String) o).length());
            case 7:
                return Float.valueOf(((RankedMatch) o2).score).compareTo(((RankedMatch) o).score);
            case 8:
                // Ascending top edge, so lines come out top to bottom.
                return Integer.valueOf(((OcrLine) o).box.top).compareTo(((OcrLine) o2).box.top);
            case 9:
                return Integer.valueOf(((List) o).size()).compareTo(((List) o2).size());
            case 10: {
                // Compares the summed counts of both lists.
                Iterator iterator = ((List) o).iterator();
                int total2 = 0;
                int total = 0;
                while (iterator.hasNext()) {
                    total += ((TranslationEntry) iterator.next()).hits;
                }
                Iterator iterator2 = ((List) o2).iterator();
                while (iterator2.hasNext()) {
                    total2 += ((TranslationEntry) iterator2.next()).hits;
                }
                // Lists with hits 2 and 3 total 5; against a list with 4 this gives a positive
                // result, so the first list sorts after the second.
                return Integer.valueOf(total).compareTo(total2);
            }
            case 11:
                return ComparisonUtils.compareValues(((LanguageInfo) o).label, ((LanguageInfo) o2).label);
            case 12:
                return Integer.valueOf(((String) o2).length()).compareTo(((String) o).length());
            case 13:
                return Long.valueOf(((TranslationEntry) o2).lastUsed).compareTo(((TranslationEntry) o).lastUsed);
            case 14:
                // Entries with a non-null result sort first, because false orders before true and
                // the operands are swapped.
                return Boolean.valueOf(((PlacedText) o2).result != null).compareTo(((PlacedText) o).result != null);
            case 15:
                return Float.valueOf(((RankedCandidate) o2).score).compareTo(((RankedCandidate) o).score);
            case 16:
                // Kinds 16 and 17 sort ascending by top and by left; kind 18 sorts descending by
                // right edge.
                return Integer.valueOf(((PlacedText) o).box.top).compareTo(((PlacedText) o2).box.top);
            case 17:
                return Integer.valueOf(((PlacedText) o).box.left).compareTo(((PlacedText) o2).box.left);
            case 18:
                return Integer.valueOf(((PlacedText) o2).box.right).compareTo(((PlacedText) o).box.right);
            default:
                return Float.valueOf(((RankedOption) o2).score).compareTo(((RankedOption) o).score);
        }
    }
}
