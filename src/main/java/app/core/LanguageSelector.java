package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ic;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l_2;
import java.util.Iterator;

public abstract class LanguageSelector {
    // Picks the language of the entry with the highest score; "und" when there is none.
    public static String mostConfidentLanguage(ic languages) {
        Iterator iterator = languages.iterator();
        float bestConfidence = 0.0f;
        String bestLanguage = "und";
        while (iterator.hasNext()) {
            l_2 candidate = (l_2) iterator.next();
            // The strict comparison keeps the earlier entry on ties; an o() at or below 0 never
            // replaces "und", while a NaN o() always does.
            if (!(bestConfidence >= candidate.o())) {
                bestConfidence = candidate.o();
                bestLanguage = candidate.p();
            }
        }
        return bestLanguage;
    }
}
