// Stand-in: ML Kit's LanguageIdentifier: the language from the script of the text ("und" when it has no letters).
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import wordlist.WordList;

public class LanguageIdentifier {
    public Task<String> identifyLanguage(String text) {
        return Tasks.call(() -> WordList.identify(text));
    }

    public void close() {
    }
}
