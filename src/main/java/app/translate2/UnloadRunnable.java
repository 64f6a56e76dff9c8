package app.translate2;

// The manga engine's idle unload: kind 1 (posted after a minute without reads) unloads, kind 0 closes the sessions.
public final class UnloadRunnable implements Runnable {
    public final MangaOcrEngine engine;
    public final int kind;

    public UnloadRunnable(MangaOcrEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                engine.closeSessions();
                break;
            default:
                engine.scheduleUnload();
        }
    }
}
