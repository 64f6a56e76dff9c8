package app.translate2;

import glossary.GlossaryEntry;

import java.util.Locale;

/** Function1 of several small line mappings; {@code kind} picks one. */
public final class LineFormatter implements u7.k_2 {
    public final int kind;

    public LineFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object F(Object input) {
        switch (this.kind) {
            case 6: {
                // a glossary entry as an exported line, read back by LicenseTextUtils.parseKeyValue
                GlossaryEntry entry = (GlossaryEntry) input;
                return entry.source + "\t" + entry.target;
            }
            case 14:
                // a line of the last crash, for its card
                return ((String) input).trim();
            default:
                // a name's key when names are de-duplicated
                return ((String) input).toLowerCase(Locale.ROOT);
        }
    }
}
