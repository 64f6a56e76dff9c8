package app.translate2;

import android.util.Log;

import app.cyrarex.App;
import app.translate.DispatchTask;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's log (AiLog and AppLog are this class): recent lines in memory, the same lines in log.txt of the app's
 * files dir (written on the "debug-log" thread by DispatchTask kind 3, which trims the file), the last crash
 * (crash.txt) and the native step that was running when the previous run ended (stage.txt).
 */
public class CrashLogger {
    public static final ArrayDeque<String> recentLines = new ArrayDeque<>();
    /** The tail of log.txt as earlier runs left it. */
    public static List<String> previousLines = new ArrayList<>();
    public static volatile String lastCrashText;
    public static volatile String lastNativeCall;
    public static File crashFile;
    /** Writes to log.txt (DispatchTask kind 3 counts them). */
    public static int count;
    static File logFile;
    static File stageFile;
    static final ExecutorService writer = Executors.newSingleThreadExecutor(new DaemonThreadFactory(0));

    static {
        open();
    }

    // Finds the files once the app exists and reads what the previous run left.
    static synchronized boolean open() {
        if (logFile != null) {
            return true;
        }
        App app = App.instance;
        if (app == null) {
            return false;
        }
        File dir = app.getFilesDir();
        File file = new File(dir, "log.txt");
        crashFile = new File(dir, "crash.txt");
        stageFile = new File(dir, "stage.txt");
        try {
            if (file.exists()) {
                List<String> lines = Files.readAllLines(file.toPath());
                previousLines = new ArrayList<>(lines.subList(Math.max(0, lines.size() - 200), lines.size()));
            }
            if (crashFile.exists()) {
                lastCrashText = new String(Files.readAllBytes(crashFile.toPath()), StandardCharsets.UTF_8);
            }
            if (stageFile.exists()) {
                lastNativeCall = new String(Files.readAllBytes(stageFile.toPath()), StandardCharsets.UTF_8);
                stageFile.delete();
                if (lastCrashText == null) {
                    lastCrashText = "stopped during: " + lastNativeCall;
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w("CyraRex", "log files", e);
        }
        logFile = file;
        return true;
    }

    static String time() {
        return new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
    }

    // The "verboseLog" setting: whether DebugLog's detail goes into the log.
    static boolean verbose() {
        App app = App.instance;
        return app != null && app.settings() != null && app.settings().prefs.getBoolean("verboseLog", false);
    }

    public static void log(String text) {
        String line = time() + " " + text;
        Log.i("CyraRex", text);
        synchronized (recentLines) {
            recentLines.addLast(line);
            if (recentLines.size() > 500) {
                recentLines.removeFirst();
            }
        }
        if (open()) {
            writer.execute(new DispatchTask(logFile, 3, line));
        }
    }

    public static void writeCrash(Thread thread, Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        boolean opened = open();
        lastCrashText = time() + " crash in thread " + thread.getName() + "\n" + trace;
        log("crash in thread " + thread.getName() + ": " + e);
        if (opened) {
            try {
                Files.write(crashFile.toPath(), lastCrashText.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }
    }

    // A step that may die in native code: kept in stage.txt until cleared, so the next run can tell.
    public static void markStage(String stage) {
        if (open()) {
            try {
                Files.write(stageFile.toPath(), stage.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }
    }

    public static void clearStage() {
        if (stageFile != null) {
            stageFile.delete();
        }
    }

    public static void status(String text) {
        log(text);
        markStage(text);
    }

    public static void clearStatus() {
        clearStage();
    }
}
