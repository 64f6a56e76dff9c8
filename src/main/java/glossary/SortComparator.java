/*
 * A single Comparator whose `kind` picks one of eight orderings over unrelated types: language
 * codes, Comparables, boxes, OCR line pairs, text blocks, int arrays, scored items and map
 * entries. Callers must pass objects of the type their kind expects, or the casts throw
 * ClassCastException.
 */
package glossary;

import app.translate2.Box;
import app.translate2.OcrLine;
import app.translate2.TextBlock;

import common.LogTag;
import common.Pair;
import common.ScoredItem;

import java.util.Comparator;
import java.util.Map;

import app.core.CompareUtils;

import runtime.Intrinsics;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {

        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Kinds 0 to 6 are fixed cases, and any other value uses the map-entry ordering in
        // `default`.
        switch (kind) {
            case 0:
                String l1 = (String) o1;
                LogTag logTag = LanguageUtils.languages;
                Intrinsics.checkNotNull(l1);
                // Looks up both localized names on every comparison, so sorting n codes makes O(n
                // log n) Locale lookups.
                String displayName1 = LanguageUtils.getDisplayName(l1);
                String l2 = (String) o2;
                Intrinsics.checkNotNull(l2);
                return CompareUtils.compare(displayName1, LanguageUtils.getDisplayName(l2));

            case 1:
                return ((Comparable) o1).compareTo((Comparable) o2);

            case 2:
                return Integer.valueOf(((Box) o1).top).compareTo(((Box) o2).top);

            case 3:
                // Orders pairs by the top edge of the box of their first element's OcrLine.
                return Integer.valueOf(((OcrLine) ((Pair) o1).first).box.top).compareTo(((OcrLine) ((Pair) o2).first).box.top);

            case 4:
                // Larger area first
                long firstArea = (long) ((TextBlock) o1).frame.getWidth() * ((TextBlock) o1).frame.getHeight();
                // For frames of 10×20 and 30×5 this computes compare(150, 200) < 0, so the
                // 200-area block sorts first. The long products avoid int overflow.
                return Long.valueOf((long) ((TextBlock) o2).frame.getWidth() * ((TextBlock) o2).frame.getHeight()).compareTo(firstArea);

            case 5:
                return Integer.valueOf(((int[]) o1)[0]).compareTo(Integer.valueOf(((int[]) o2)[0]));

            case 6:
                // The arguments are swapped, so higher scores sort first.
                return CompareUtils.compare((Integer) ((ScoredItem) o2).score, (Integer) ((ScoredItem) o1).score);

            default:
                // Ascending by the entry's Integer value.
                return ((Integer) ((Map.Entry) o1).getValue()).compareTo((Integer) ((Map.Entry) o2).getValue());
        }
    }
}
