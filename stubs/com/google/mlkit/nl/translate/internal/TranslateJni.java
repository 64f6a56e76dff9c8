// Stand-in: ML Kit's native translator (JNI) for one language pair: word by word from the stand-in word list
// (modelFiles = its rapid-response files, c = its count of users).
package com.google.mlkit.nl.translate.internal;

import wordlist.WordList;

public class TranslateJni {
    public app.translate.RapidResponseFiles modelFiles;
    public final java.util.concurrent.atomic.AtomicInteger c = new java.util.concurrent.atomic.AtomicInteger();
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
