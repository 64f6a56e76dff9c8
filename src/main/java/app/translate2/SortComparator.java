/*
 * Comparator whose integer mode selects the ordering, with captured holding whatever that ordering
 * needs. Most modes first ask a captured comparator and break ties with a field of the elements:
 * best pair score, item count, oldest use time, priority, block score, entry key or entry index.
 * Other modes rank model pairs by summed hits, type bounds by class name, nodes by formatted text,
 * segments by a position map, or names by whether they match one of the holder's two names.
 */
package app.translate2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import app.core.StringOrder;

import app.translation.ReflectUtils;

import b8.ClassRef;
import b8.Classifier;
import b8.TypeRef;

import d2.Entry;

import e8.NamedClassifier;

import f7.Pair;

import fa.Node;

import glossary.AppHolder;

import u7.ItemClickListener;

import v7.Intrinsics;
import v7.Reflection;

import w1.SortKey;

public final class SortComparator implements Comparator {
    /**
     * Chooses the branch of compare. The single-argument constructor fixes it at 11, and any value
     * without its own case falls through to default.
     */
    public final int mode;
    public final Object captured;

    public SortComparator(int mode, Object captured) {
        this.mode = mode;
        this.captured = captured;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0: {
                // Ties are broken by the largest float in the second slot of each list's pairs, in
                // ascending order. For example, left [(a,0.3),(b,0.7)] has 0.7 and right [(c,0.5)]
                // has 0.5, so left sorts after right. An empty list throws NoSuchElementException,
                // but only when the captured comparator reports a tie.
                int compare = ((SortComparator2) this.captured).compare(left, right);
                if (compare == 0) {
                    Iterator it = ((List) left).iterator();
                    if (!it.hasNext()) { throw new NoSuchElementException(); }
                    float leftMax = ((Number) ((Pair) it.next()).second).floatValue();
                    while (it.hasNext()) {
                        leftMax = Math.max(leftMax, ((Number) ((Pair) it.next()).second).floatValue());
                    }
                    Iterator it2 = ((List) right).iterator();
                    if (!it2.hasNext()) { throw new NoSuchElementException(); }
                    float rightMax = ((Number) ((Pair) it2.next()).second).floatValue();
                    while (it2.hasNext()) {
                        rightMax = Math.max(rightMax, ((Number) ((Pair) it2.next()).second).floatValue());
                    }
                    compare = Float.valueOf(leftMax).compareTo(Float.valueOf(rightMax));
                }
                return compare;
            }
            case 1: {
                // On a tie, the block with fewer items sorts first.
                int compare = ((SortComparator2) this.captured).compare(left, right);
                return compare != 0 ? compare
                        : Integer.valueOf(((RecognizedText) left).items.size()).compareTo(Integer.valueOf(((RecognizedText) right).items.size()));
            }
            case 2: {
                // Uses the same tie-break as mode 0: ascending by the best pair score in each
                // list.
                int compare2 = ((SortComparator2) this.captured).compare(left, right);
                if (compare2 == 0) {
                    Iterator it = ((List) left).iterator();
                    if (!it.hasNext()) { throw new NoSuchElementException(); }
                    float leftMax = ((Number) ((Pair) it.next()).second).floatValue();
                    while (it.hasNext()) {
                        leftMax = Math.max(leftMax, ((Number) ((Pair) it.next()).second).floatValue());
                    }
                    Iterator it2 = ((List) right).iterator();
                    if (!it2.hasNext()) { throw new NoSuchElementException(); }
                    float rightMax = ((Number) ((Pair) it2.next()).second).floatValue();
                    while (it2.hasNext()) {
                        rightMax = Math.max(rightMax, ((Number) ((Pair) it2.next()).second).floatValue());
                    }
                    compare2 = Float.valueOf(leftMax).compareTo(Float.valueOf(rightMax));
                }
                return compare2;
            }
            case 3: {
                // On a tie, each list's oldest lastUsed is found with a running minimum. Comparing
                // -rightOldest with -leftOldest has the same sign as leftOldest minus rightOldest,
                // so the list holding the earlier entry comes first. For example, left oldest 100
                // and right oldest 200 gives -200 versus -100, which is negative, so left sorts
                // first. An empty list throws NoSuchElementException.
                int compare3 = ((SortComparator2) this.captured).compare(left, right);
                if (compare3 == 0) {
                    Iterator it3 = ((List) right).iterator();
                    if (!it3.hasNext()) { throw new NoSuchElementException(); }
                    long rightOldest = ((TranslationEntry) it3.next()).lastUsed;
                    while (it3.hasNext()) {
                        rightOldest = Math.min(rightOldest, ((TranslationEntry) it3.next()).lastUsed);
                    }
                    Long negatedRight = Long.valueOf(-rightOldest);
                    Iterator it4 = ((List) left).iterator();
                    if (!it4.hasNext()) { throw new NoSuchElementException(); }
                    long leftOldest = ((TranslationEntry) it4.next()).lastUsed;
                    while (it4.hasNext()) {
                        leftOldest = Math.min(leftOldest, ((TranslationEntry) it4.next()).lastUsed);
                    }
                    compare3 = negatedRight.compareTo(Long.valueOf(-leftOldest));
                }
                return compare3;
            }
            case 4: {
                int compare4 = ((SortComparator2) this.captured).compare(left, right);
                if (compare4 == 0) {
                    // Arguments are swapped so that higher priority sorts first. For example,
                    // priorities 3 (left) and 5 (right) give 5 compared with 3, which is positive,
                    // so right sorts first.
                    compare4 = Integer.valueOf(((LanguageInfo) right).priority).compareTo(Integer.valueOf(((LanguageInfo) left).priority));
                }
                return compare4;
            }
            case 5: {
                // Each pair's first slot is a model name. Its score is the sum of hits over all of
                // the captured Translator2 entries with that model, and the full entry list is
                // rescanned on every call. Right's total is compared with left's, so the model
                // with more hits sorts first. For example, left 5 and right 3 gives 3 compared
                // with 5, which is negative, so left sorts first. A model with no entries totals
                // 0.
                String rightModel = (String) ((Pair) right).first;
                Translator2 nameCache = (Translator2) this.captured;
                Iterable iterable = nameCache.entries;
                ArrayList rightEntries = new ArrayList();
                for (Object item : iterable) {
                    if (Intrinsics.areEqual(((TranslationEntry) item).model, rightModel)) {
                        rightEntries.add(item);
                    }
                }
                Iterator it5 = rightEntries.iterator();
                int rightHits = 0;
                while (it5.hasNext()) {
                    rightHits += ((TranslationEntry) it5.next()).hits;
                }
                Integer rightTotal = Integer.valueOf(rightHits);
                String leftModel = (String) ((Pair) left).first;
                Iterable iterable2 = nameCache.entries;
                ArrayList leftEntries = new ArrayList();
                for (Object item : iterable2) {
                    if (Intrinsics.areEqual(((TranslationEntry) item).model, leftModel)) {
                        leftEntries.add(item);
                    }
                }
                Iterator it6 = leftEntries.iterator();
                int leftHits = 0;
                while (it6.hasNext()) {
                    leftHits += ((TranslationEntry) it6.next()).hits;
                }
                return rightTotal.compareTo(Integer.valueOf(leftHits));
            }
            case 6: {
                int compare5 = ((SortComparator2) this.captured).compare(left, right);
                if (compare5 == 0) {
                    // Right is compared with left, so the higher score sorts first when the
                    // captured comparator ties.
                    compare5 = Float.valueOf(((TextBlock) right).score).compareTo(Float.valueOf(((TextBlock) left).score));
                }
                return compare5;
            }
            case 7: {
                // captured is the member name, used only in error messages. Each TypeRef is
                // reduced to a name: the Java class name for a ClassRef, or the stored name for a
                // NamedClassifier. A null classifier or any other classifier kind throws
                // IllegalStateException. The two names are then ordered with StringOrder.
                String member = (String) this.captured;
                Classifier classifier = ((TypeRef) left).getClassifier();
                if (classifier == null) {
                    throw new IllegalStateException(("Upper bounds are always denotable. Upper bounds appear non-denotable for member: '" + member + "'").toString());
                }
                String leftName;
                if (classifier instanceof ClassRef) {
                    leftName = ReflectUtils.getJavaClass((ClassRef) classifier).getName();
                } else {
                    if (!(classifier instanceof NamedClassifier)) {
                        throw new IllegalStateException(("Unknown upper bound classifier: " + Reflection.factory.getOrCreateKotlinClass(classifier.getClass())).toString());
                    }
                    leftName = ((NamedClassifier) classifier).name;
                }
                Classifier classifier2 = ((TypeRef) right).getClassifier();
                if (classifier2 == null) {
                    throw new IllegalStateException(("Upper bounds are always denotable. Upper bounds appear non-denotable for member: '" + member + "'").toString());
                }
                String rightName;
                if (classifier2 instanceof ClassRef) {
                    rightName = ReflectUtils.getJavaClass((ClassRef) classifier2).getName();
                } else {
                    if (!(classifier2 instanceof NamedClassifier)) {
                        throw new IllegalStateException(("Unknown upper bound classifier: " + Reflection.factory.getOrCreateKotlinClass(classifier2.getClass())).toString());
                    }
                    rightName = ((NamedClassifier) classifier2).name;
                }
                return StringOrder.compare(leftName, rightName);
            }
            case 8: {
                Node node = (Node) left;
                ItemClickListener itemClickListener = (ItemClickListener) this.captured;
                Intrinsics.checkNotNull(node);
                // Both nodes are formatted through the captured listener and ordered by the
                // resulting text with StringOrder. A null node fails the checkNotNull before it is
                // formatted.
                String leftText = itemClickListener.format(node).toString();
                Node node2 = (Node) right;
                Intrinsics.checkNotNull(node2);
                return StringOrder.compare(leftText, itemClickListener.format(node2).toString());
            }
            case 9: {
                Segment segment = (Segment) left;
                // The map sends each segment's box to its position. A box that is missing from the
                // map ranks as Integer.MAX_VALUE, so it sorts after every mapped box, and two
                // unmapped boxes tie.
                LinkedHashMap order = (LinkedHashMap) this.captured;
                Integer leftIndex = (Integer) order.get(segment.box);
                Integer leftRank = leftIndex != null ? leftIndex.intValue() : Integer.MAX_VALUE;
                Integer rightIndex = (Integer) order.get(((Segment) right).box);
                return leftRank.compareTo(Integer.valueOf(rightIndex != null ? rightIndex.intValue() : Integer.MAX_VALUE));
            }
            case 10: {
                String leftName = (String) left;
                AppHolder holder = (AppHolder) this.captured;
                // A name equal to the holder's primary or secondary name ranks 0 and any other
                // name ranks 1, so matching names come first. Within each group, names compare
                // equal. Both holder names are looked up again on every call.
                Integer leftRank = !Intrinsics.areEqual(leftName, holder.primaryName()) && !Intrinsics.areEqual(leftName, holder.secondaryName()) ? 1 : 0;
                String rightName = (String) right;
                return leftRank.compareTo(!Intrinsics.areEqual(rightName, holder.primaryName()) && !Intrinsics.areEqual(rightName, holder.secondaryName()) ? 1 : 0);
            }
            case 11: {
                int compare6 = ((Comparator) this.captured).compare(left, right);
                // On a tie, entries are ordered by key using SortKey.ORDER.
                return compare6 == 0 ? SortKey.ORDER.compare(((Entry) left).key, ((Entry) right).key) : compare6;
            }
            default: {
                // captured is another SortComparator. Ties fall back to ascending entry index, so
                // entries that compare equal keep their index order.
                int compare7 = ((SortComparator) this.captured).compare(left, right);
                return compare7 == 0 ? Integer.valueOf(((Entry) left).index).compareTo(Integer.valueOf(((Entry) right).index)) : compare7;
            }
        }
    }

    /**
     * Wraps a plain comparator in mode 11, so that its ties are broken by entry key.
     */
    public SortComparator(Comparator comparator) {
        this.mode = 11;
        this.captured = comparator;
    }
}
