/*
 * An immutable record of one language: its code, label, display name and an integer priority.
 */
package app.translate2;

public final class LanguageInfo {
    public final String code;
    public final String label;
    public final String displayName;
    public final int priority;

    /**
     * Priority comes first in the constructor even though it is the last field. The three strings
     * are passed to v7.j_2.e together with tag names.
     */
    public LanguageInfo(int priority, String code, String label, String displayName) {
        v7.j_2.e("ja", code);
        v7.j_2.e("context", label);
        v7.j_2.e("name", displayName);
        this.code = code;
        this.label = label;
        this.displayName = displayName;
        this.priority = priority;
    }
}
