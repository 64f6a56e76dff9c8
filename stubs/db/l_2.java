// Stand-in: an R8-merged class under an obfuscated name; only its type, which CutoffPredicate's constructor takes.
package db;

public final class l_2 {
}
