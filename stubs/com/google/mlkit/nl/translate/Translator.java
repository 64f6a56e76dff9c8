// Stand-in: ML Kit's on-device Translator client (its one implementation is s6.b_2, the R8 name).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import java.io.Closeable;

public interface Translator extends Closeable {
    Task<String> translate(String text);

    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    @Override
    void close();
}
