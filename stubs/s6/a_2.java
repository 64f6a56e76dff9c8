// Stand-in: ML Kit's TranslatorImpl.Factory dependencies under its R8 name (a = model manager, b = the native
// translators per language pair, c = logger dependencies, d = usage tracker, e = executor selector, f = model helper,
// g = CloseGuard factory).
package s6;

import com.google.mlkit.nl.translate.internal.TranslateJni;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class a_2 {
    public d6.a_2 a;
    public Jnis b;
    public v_2 c;
    public f_2 d;
    public ExecutorSelector e;
    public u_2 f;
    public m6.b_2 g;

    public static class Jnis {
        private final Map<String, TranslateJni> made = new HashMap<>();

        public synchronized Object D0(r6.d_2 options) {
            return made.computeIfAbsent(options.a + ">" + options.b, key -> new TranslateJni(options.a, options.b));
        }
    }

    public static class ExecutorSelector {
        public Supplier<?> a;
    }
}
