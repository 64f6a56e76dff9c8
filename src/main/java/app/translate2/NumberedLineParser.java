/*
 * Turns numbered answer lines into a zero-based slot index and a cleaned answer. Each line first
 * has chat tokens stripped and digits normalized. The filled array remembers which slots have been
 * taken, so each slot is accepted at most once per parser.
 */
package app.translate2;

import f7.Pair;
import sa.MatchResult;
import sa.Regex;

public final class NumberedLineParser {
    /**
     * Accepts one or two digits, then '.', ')', an ideographic comma, ':' or a full-width colon,
     * then the rest of the line as group 2.
     */
    public static final Regex LINE_PATTERN = new Regex("^\\s*(\\d{1,2})[.)\u3001:：]\\s*(.*)$");
    public int count;
    public final int capacity;
    public final StringBuilder buffer = new StringBuilder();
    public final boolean[] filled;
    /** How much of the buffer LiteRtTranslator has read. */
    public int consumed;

    public NumberedLineParser(int i) {
        this.capacity = i;
        this.filled = new boolean[i];
    }

    public final kotlin.Pair<Integer, String> parseLine(String str) {
        String normalized = PromptBuilder.normalizeDigits(PromptBuilder.stripChatTokens(str));
        MatchResult match = LINE_PATTERN.b(normalized);
        if (match != null) {
            // For example, "12) hola" yields index 11, while "0." yields -1 and is rejected by the
            // range check below.
            int index = Integer.parseInt((String) match.a().get(1)) - 1;
            if (index >= 0 && index < this.capacity && !this.filled[index]) {
                String answer = PromptBuilder.cleanAnswer((String) match.a().get(2));
                // An answer that is empty after cleaning returns null without marking the slot, so
                // a later line can still fill it.
                if (answer.length() == 0) {
                    return null;
                }
                this.filled[index] = true;
                return new kotlin.Pair<>(index, answer);
            }
        }
        return null;
    }
}
