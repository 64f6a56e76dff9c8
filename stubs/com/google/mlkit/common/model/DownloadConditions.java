// Stand-in: ML Kit's DownloadConditions; its instances are l6.b_2 (the R8 name).
package com.google.mlkit.common.model;

public class DownloadConditions {
    protected DownloadConditions() {
    }

    public static class Builder {
        public DownloadConditions build() {
            return new l6.b_2();
        }
    }
}
