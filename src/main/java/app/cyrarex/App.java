package app.cyrarex;

import android.app.Application;

import glossary.AppHolder;

/**
 * The application: the process singleton ({@link #instance}) that creates the app's parts and hands them out as
 * the code asks for them.
 */
public class App extends Application {
    public static App instance;

    private AppHolder settings;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.settings = new AppHolder(this);
        // Strings for the code that has no Context at hand, and the crash log ahead of the previous handler.
        app.translate2.TextUtils2.install(new app.cyrarex.text.MultiFunction2(0, this));
        Thread.setDefaultUncaughtExceptionHandler(new app.translate2.CrashLogHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    /** The settings store. */
    public AppHolder settings() {
        return this.settings;
    }

    public AppHolder getSettings() {
        return this.settings;
    }

    public AppHolder preferences() {
        return this.settings;
    }

    // --- the app's parts, created when the code first asks for them (helpers add theirs below this line) ---

    private app.translate2.Translator2 names;

    /** The character names remembered from translations (files/names.tsv), which the names screen lists. */
    public synchronized app.translate2.Translator2 nameCache() {
        if (names == null) {
            names = new app.translate2.Translator2(new java.io.File(getFilesDir(), "names.tsv"));
        }
        return names;
    }

    public app.translate2.Translator2 languageSettings() {
        return nameCache();
    }

    public app.translate2.Translator2 shortcuts() {
        return nameCache();
    }

    private glossary.GlossaryDatabase database;

    /** The app's database: the glossaries with their entries and the translations cache (the settings screens). */
    public synchronized glossary.GlossaryDatabase database() {
        if (database == null) {
            database = new glossary.GlossaryDatabase(this);
        }
        return database;
    }

    public glossary.GlossaryDatabase getLibrary() {
        return database();
    }

    public glossary.GlossaryDatabase getAppDb() {
        return database();
    }

    private app.translate2.MangaOcrEngine ocrEngine;
    private app.translate2.TextBlockDetector textDetector;

    /** The app's parts under the locator name the code uses (App.services().textDetector(), ...): the App. */
    public static App services() {
        return instance;
    }

    /** The ONNX readers over the model packs: manga OCR, PP-OCR lines, script detection, the bubble detector. */
    public synchronized app.translate2.MangaOcrEngine ocrEngine() {
        if (ocrEngine == null) {
            ocrEngine = new app.translate2.MangaOcrEngine(modelStore());
        }
        return ocrEngine;
    }

    public app.translate2.MangaOcrEngine getRunner() {
        return ocrEngine();
    }

    public app.translate2.MangaOcrEngine lineReader() {
        return ocrEngine();
    }

    /** Text recognition (ML Kit): a bitmap in, blocks of lines with boxes and confidence out. */
    public synchronized app.translate2.TextBlockDetector textDetector() {
        if (textDetector == null) {
            textDetector = new app.translate2.TextBlockDetector();
        }
        return textDetector;
    }

    private app.translate2.ModelPackStore modelStore;
    private app.translate2.MiganInpainter inpainter;

    /** The model store: downloaded packs (files/models/<pack>) and the neural background model. */
    public synchronized app.translate2.ModelPackStore modelStore() {
        if (modelStore == null) {
            modelStore = new app.translate2.ModelPackStore(this);
        }
        return modelStore;
    }

    public app.translate2.ModelPackStore getModelStore() {
        return modelStore();
    }

    public app.translate2.ModelPackStore modelPacks() {
        return modelStore();
    }

    public app.translate2.ModelPackStore packDownloader() {
        return modelStore();
    }

    public app.translate2.ModelPackStore assetInstaller() {
        return modelStore();
    }

    public app.translate2.ModelPackStore packManager() {
        return modelStore();
    }

    public app.translate2.ModelPackStore getInstalls() {
        return modelStore();
    }

    /** The on-device LLM pack the settings choose ("aiModel": e4b, e2b, or the light one by default). */
    public app.translate2.TimeSummary currentPack() {
        return app.translate2.ModelCatalog.selectModel(settings.prefs.getString("aiModel", ""),
                app.translate2.PackMode.MID, null);
    }

    /** The neural background model (MI-GAN) over the store's model file. */
    public synchronized app.translate2.MiganInpainter getInpainter() {
        if (inpainter == null) {
            inpainter = new app.translate2.MiganInpainter(modelStore().file);
        }
        return inpainter;
    }

    public app.translate2.MiganInpainter inpainter() {
        return getInpainter();
    }

    public app.translate2.MiganInpainter backgroundNet() {
        return getInpainter();
    }

    public app.translate2.MiganInpainter neuralModels() {
        return getInpainter();
    }

    private app.translate2.MlKitModelManager mlKit;
    private app.translate2.ModelRegistry firefoxRegistry;
    private app.translate2.TranslationRepository translations;
    private app.translate2.LiteRtTranslator aiEngine;

    /** The ML Kit wrapper: language id, on-device translation and its language models. */
    public synchronized app.translate2.MlKitModelManager embedders() {
        if (mlKit == null) {
            mlKit = new app.translate2.MlKitModelManager();
        }
        return mlKit;
    }

    public app.translate2.MlKitModelManager languageRepository() {
        return embedders();
    }

    public app.translate2.MlKitModelManager downloader() {
        return embedders();
    }

    public app.translate2.MlKitModelManager modelManager() {
        return embedders();
    }

    /** The Firefox (Bergamot) model folders. */
    public synchronized app.translate2.ModelRegistry getTranslatorClient() {
        if (firefoxRegistry == null) {
            firefoxRegistry = (app.translate2.ModelRegistry) new app.cyrarex.text.AppSupplier(this, 1).g();
        }
        return firefoxRegistry;
    }

    public app.translate2.ModelRegistry firefoxModels() {
        return getTranslatorClient();
    }

    public app.translate2.ModelRegistry languageModels() {
        return getTranslatorClient();
    }

    public app.translate2.ModelRegistry getModelManager() {
        return getTranslatorClient();
    }

    public app.translate2.ModelRegistry getModelRegistry() {
        return getTranslatorClient();
    }

    /**
     * Translation: the engines under the keys the settings use ("mlkit", "firefox", "cloud") and the repository
     * over them, with the glossary and the answers cache in the app's database. Japanese goes through the manga
     * model when one is installed in files/manga-mt.
     */
    public synchronized app.translate2.TranslationRepository translationRepository() {
        if (translations == null) {
            java.util.Map<String, app.translate2.Translator> engines = new java.util.LinkedHashMap<>();
            engines.put("mlkit", new app.translate2.MlKitTranslator(embedders()));
            engines.put("firefox", (app.translate2.Translator) new app.cyrarex.text.AppSupplier(this, 0).g());
            engines.put("cloud", quotaMonitor());
            engines.put("ai", aiEngine());
            java.io.File manga = new java.io.File(getFilesDir(), "manga-mt");
            translations = new app.translate2.TranslationRepository(database(), embedders(),
                    engines, settings, () -> null,
                    () -> new java.io.File(manga, "tgt.txt").isFile() ? new app.translate2.ModelWeights(manga) : null,
                    () -> null);
        }
        return translations;
    }

    public app.translate2.TranslationRepository getTranslationRepository() {
        return translationRepository();
    }

    /**
     * The on-device LLM engine over the store's packs (the one the settings choose); targets it can't write go on
     * from English with the phone engine.
     */
    public synchronized app.translate2.LiteRtTranslator aiEngine() {
        if (aiEngine == null) {
            aiEngine = new app.translate2.LiteRtTranslator(modelStore(), new java.io.File(getCacheDir(), "litertlm"),
                    (tgt, continuation) -> translationRepository().getEngines().get(settings.getEngine()),
                    () -> app.translate2.ModelCatalog.e2bPack, new app.cyrarex.text.PrefsSource(10), this::currentPack,
                    settings::pageMode);
        }
        return aiEngine;
    }

    public app.translate2.LiteRtTranslator getFeatures() {
        return aiEngine();
    }

    public app.translate2.LiteRtTranslator cloud() {
        return aiEngine();
    }

    public app.translate2.LiteRtTranslator getModels() {
        return aiEngine();
    }

    public app.translate2.ModelPackStore translator() {
        return modelStore();
    }

    /**
     * The device's class for heavy work: total memory in MB, the large heap class, and whether a 64-bit ABI is there
     * (only a 64-bit device rises above WEAK). Read once: the screens ask for it on every recomposition.
     */
    public synchronized app.translate2.Intensity getTier() {
        if (tier == null) {
            android.app.ActivityManager am = (android.app.ActivityManager) getSystemService(ACTIVITY_SERVICE);
            android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            tier = new app.translate2.Intensity(info.totalMem >> 20, am.getLargeMemoryClass(),
                    android.os.Build.SUPPORTED_64_BIT_ABIS.length > 0);
        }
        return tier;
    }

    private app.translate2.Intensity tier;

    public app.translate2.Intensity getDeviceInfo() {
        return getTier();
    }

    public app.translate2.Intensity deviceProfile() {
        return getTier();
    }

    public app.translate2.Intensity engine() {
        return getTier();
    }

    /** The AI pack the engine runs (the benchmark's log line names it). */
    public app.translate2.TimeSummary modelInfo() {
        return aiEngine().findModel();
    }

    private app.translate2.Decoder license;
    private app.translate2.CloudTranslator cloudQuota;

    /** The licence client: stored key and token, trial and subscription state, the licence server's requests. */
    public synchronized app.translate2.Decoder licenseRepository() {
        if (license == null) {
            license = new app.translate2.Decoder(this);
        }
        return license;
    }

    public app.translate2.Decoder getAccount() {
        return licenseRepository();
    }

    /** The cloud service's key and quota status (the cloud engine); its check asks the server's /v1/check. */
    public synchronized app.translate2.CloudTranslator quotaMonitor() {
        if (cloudQuota == null) {
            cloudQuota = new app.translate2.CloudTranslator(this, licenseRepository(), () -> settings.cloudEnabled(),
                    app.translate2.TextUtils2::getHostName);
        }
        return cloudQuota;
    }

    private app.translate2.SoundEffectClient soundEffects;

    /** The sound-effect service's client (/v1/sfx): the page's effects, its daily quota and match cache. */
    public synchronized app.translate2.SoundEffectClient soundEffects() {
        if (soundEffects == null) {
            soundEffects = new app.translate2.SoundEffectClient(licenseRepository());
        }
        return soundEffects;
    }

    public app.translate2.CloudTranslator quota() {
        return quotaMonitor();
    }

    public app.translate2.CloudTranslator getServices() {
        return quotaMonitor();
    }

    public app.translate2.CloudTranslator getStatusTexts() {
        return quotaMonitor();
    }
}
