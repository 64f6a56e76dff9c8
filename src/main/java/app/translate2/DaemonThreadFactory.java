package app.translate2;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch(this.kind) {
            case 0: {
                Thread thread = new Thread(runnable, "debug-log");
                thread.setDaemon(true);
                return thread;
            }
            default: {
                Thread thread = new Thread(runnable, "manga-mt-unload");
                thread.setDaemon(true);
                return thread;
            }
        }
    }
}
