package common;

/** An item's score; SortComparator kind 6 orders items best first. */
public final class ScoredItem {
    public final Integer score;

    public ScoredItem(Integer score) {
        this.score = score;
    }
}
