package app.translate2;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Where the app keeps the models it downloads: a folder per pack (<root>/<pack>/<file>) that counts once it holds
 * the `ready` marker (written last), and the neural background model (<root>/migan.onnx). Downloads and imports
 * run the first commit's own code (ModelDownloads.kt).
 */
public final class ModelPackStore implements ModelStore {
    public final Context context;
    public final File root;
    // The neural background model's file (App.getModelStore().file).
    public final File file;
    // App.getInstalls().installer: the store installs its own packs.
    public final ModelPackStore installer = this;

    public ModelPackStore(Context context) {
        this.context = context;
        this.root = new File(context.getFilesDir(), "models");
        this.file = new File(root, "migan.onnx");
    }

    public File packDir(TimeSummary pack) {
        return new File(root, pack.name);
    }

    @Override
    public File fileFor(TimeSummary pack, String name) {
        return new File(packDir(pack), name);
    }

    public boolean isReady(TimeSummary pack) {
        return new File(packDir(pack), "ready").exists();
    }

    // The settings' AI section: whether the pack can be used now.
    public boolean activate(TimeSummary pack) {
        return isReady(pack);
    }

    @Override
    public boolean isInstalled(TimeSummary pack) {
        return isReady(pack);
    }

    // What an unfinished download has on disk (whole files and a resumable .part); 0 once the pack is ready.
    public long partialBytes(TimeSummary pack) {
        return isReady(pack) ? 0 : sizeOf(packDir(pack));
    }

    // What all models take on disk: the pack folders and the neural background model.
    public long usedBytes() {
        return sizeOf(root);
    }

    static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long sum = 0;
        for (File child : children) {
            sum += sizeOf(child);
        }
        return sum;
    }

    // The one address rule: the server setting's /files/ folder holds each file under the path the app keeps it
    // at here (<pack>/<file>, migan.onnx), and the Firefox registry (registry.json) with its attachments.
    public static String urlOf(String path) {
        StringBuilder url = new StringBuilder(TextUtils2.serverUrl()).append("/files");
        for (String segment : path.split("/")) {
            url.append('/').append(Uri.encode(segment));
        }
        return url.toString();
    }

    // The pack as a download: its files at their server addresses (the hidden hosts of the catalogs stay unused).
    public static TimeSummary onServer(TimeSummary pack) {
        ArrayList<FileRef> files = new ArrayList<>();
        for (FileRef f : pack.items) {
            files.add(new FileRef(f.label, urlOf(pack.name + "/" + f.label), f.expiry, f.etag));
        }
        return new TimeSummary(pack.name, pack.labelRes, files);
    }

    // Installs a pack the app ships in its assets (assets/<name>/<files>).
    public void install(String assetName) throws IOException {
        AssetManager assets = context.getAssets();
        File dir = new File(root, assetName);
        dir.mkdirs();
        String[] names = assets.list(assetName);
        if (names == null || names.length == 0) {
            throw new IOException(assetName);
        }
        for (String name : names) {
            try (InputStream in = assets.open(assetName + "/" + name);
                 OutputStream out = new FileOutputStream(new File(dir, name))) {
                in.transferTo(out);
            }
        }
        try (OutputStream out = new FileOutputStream(new File(dir, "ready"))) {
            out.write("ok".getBytes());
        }
    }
}
