// Stand-in: a kotlin-reflect type node under an invented name; only cast and rendered (SortComparator kind 8).
package fa;

public interface Node {
}
