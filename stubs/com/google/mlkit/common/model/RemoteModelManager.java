// Stand-in: ML Kit's RemoteModelManager. The on-device translation models are the languages of the stand-in word
// list (English always there); a download marks one as downloaded for this process, a delete drops it.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import wordlist.WordList;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();
    static final Set<String> downloaded = new LinkedHashSet<>(Set.of("en"));

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public static synchronized boolean isDownloaded(String language) {
        return downloaded.contains(language);
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        return Tasks.call(() -> {
            if (!WordList.knows(model.getModelName())) {
                throw new IOException("No translation model for " + model.getModelName());
            }
            synchronized (RemoteModelManager.class) {
                downloaded.add(model.getModelName());
            }
            return null;
        });
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        return Tasks.call(() -> isDownloaded(model.getModelName()));
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        return Tasks.call(() -> {
            synchronized (RemoteModelManager.class) {
                if (!model.getModelName().equals("en")) {
                    downloaded.remove(model.getModelName());
                }
            }
            return null;
        });
    }

    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        return Tasks.call(() -> {
            Set<T> models = new LinkedHashSet<>();
            synchronized (RemoteModelManager.class) {
                for (String language : downloaded) {
                    models.add(type.cast(new TranslateRemoteModel.Builder(language).build()));
                }
            }
            return models;
        });
    }
}
