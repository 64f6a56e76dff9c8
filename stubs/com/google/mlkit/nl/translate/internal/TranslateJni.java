// Stand-in: ML Kit's native translator (JNI) for one language pair: word by word from the stand-in word list
// (modelFiles = its rapid-response files).
package com.google.mlkit.nl.translate.internal;

import wordlist.WordList;

public class TranslateJni {
    public app.translate.RapidResponseFiles modelFiles;
    private final String source;
    private final String target;

    public TranslateJni(String source, String target) {
        this.source = source;
        this.target = target;
    }

    public String translate(String text) {
        return WordList.translate(text, source, target);
    }
}
