package transforms;

import java.util.List;

/** String transforms of the translation prompt; kind selects the transform. */
public final class TextTransform implements u7.k_2 {
    public final int kind;

    public TextTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object F(Object value) {
        switch (this.kind) {
            case 4: {
                // a furigana hint: kanji (reading)
                f7.h ruby = (f7.h) value;
                return ruby.f + " (" + ruby.g + ")";
            }
            case 5:
                // a known name, quoted
                return "\"" + value + "\"";
            default: {
                // 11: kanji《reading》 → (kanji, reading)
                List groups = ((sa.e_2) value).getGroupValues();
                return new f7.h(groups.get(1), groups.get(2));
            }
        }
    }
}
