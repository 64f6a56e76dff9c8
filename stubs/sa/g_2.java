// Stand-in: kotlin.text.Regex under its R8 name (Regex is final: this wraps one and hands its matches on wrapped as sa.e_2).
package sa;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public class g_2 {
    public final Regex r;

    public g_2(String pattern) {
        r = new Regex(pattern);
    }

    public static ra.h<e_2> c(g_2 regex, CharSequence input) {
        Sequence<e_2> s = SequencesKt.map(regex.r.findAll(input, 0), e_2::new);
        return s::iterator;
    }

    public final boolean a(CharSequence input) {
        return r.containsMatchIn(input);
    }

    public final d_2 b(CharSequence input) {
        return e_2.of(r.find(input, 0));
    }

    public final String f(CharSequence input, String replacement) {
        return r.replace(input, replacement);
    }

    public final String replace(CharSequence input, String replacement) {
        return r.replace(input, replacement);
    }

    public final String g(CharSequence input, Function1<? super e_2, ? extends CharSequence> transform) {
        return r.replace(input, m -> transform.invoke(new e_2(m)));
    }

    public final String g(CharSequence input, callbacks.ItemClickListener transform) {
        return r.replace(input, m -> (CharSequence) transform.invoke(new e_2(m)));
    }
}
