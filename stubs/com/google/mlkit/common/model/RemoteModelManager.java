// Stand-in: ML Kit's RemoteModelManager. The on-device translation models are the languages of the stand-in word
// list (English always there); a download leaves a marker file in the app's no-backup folder, a delete removes it.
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

    private static java.io.File folder() {
        java.io.File dir = new java.io.File(android.app.ActivityThread.currentApplication().getNoBackupFilesDir(), "mlkit-models");
        dir.mkdirs();
        return dir;
    }

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public static synchronized boolean isDownloaded(String language) {
        return language.equals("en") || new java.io.File(folder(), language).exists();
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        return Tasks.call(() -> {
            if (!WordList.knows(model.getModelName())) {
                throw new IOException("No translation model for " + model.getModelName());
            }
            synchronized (RemoteModelManager.class) {
                new java.io.File(folder(), model.getModelName()).createNewFile();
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
                new java.io.File(folder(), model.getModelName()).delete();
            }
            return null;
        });
    }

    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        return Tasks.call(() -> {
            Set<T> models = new LinkedHashSet<>();
            synchronized (RemoteModelManager.class) {
                Set<String> downloaded = new LinkedHashSet<>(Set.of("en"));
                for (String language : folder().list()) {
                    downloaded.add(language);
                }
                for (String language : downloaded) {
                    models.add(type.cast(new TranslateRemoteModel.Builder(language).build()));
                }
            }
            return models;
        });
    }
}
