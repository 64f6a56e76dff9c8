// Stand-in: ML Kit's TranslatorOptions (source and target language); its instances are r6.d_2 (the R8 name).
package com.google.mlkit.nl.translate;

public class TranslatorOptions {
    public final String a;
    public final String b;

    protected TranslatorOptions(String source, String target) {
        this.a = source;
        this.b = target;
    }

    public static class Builder {
        private String source = "en";
        private String target = "en";

        public Builder setSourceLanguage(String language) {
            this.source = language;
            return this;
        }

        public Builder setTargetLanguage(String language) {
            this.target = language;
            return this;
        }

        public TranslatorOptions build() {
            return new r6.d_2(source, target);
        }
    }
}
