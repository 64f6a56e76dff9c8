// Stand-in: an R8-merged class under an obfuscated name: CutoffPredicate's constructor takes the type; kind 0
// (built as (0, 0)) is an HTTP header map (c = put).
package db;

public final class l_2 {
    public final int kind;
    public final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();

    public l_2(int kind, byte flags) {
        this.kind = kind;
    }

    public void c(String name, String value) {
        headers.put(name, value);
    }
}
