package app.cyrarex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.Composition;
import app.cyrarex.App;
import app.cyrarex.Start;
import app.cyrarex.ui.MainActivity;
import app.translate2.AiLog;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The glossaries/entries, names, diagnostics, languages and subscribe screens, used as a user would, from the start. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {
    MainActivity activity;

    Composition open(String route) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putBoolean("onboarded", true).apply();
        activity = (MainActivity) Start.launch();
        activity.pendingRoute.setValue(route);
        return settle();
    }

    Composition settle() {
        ShadowLooper.idleMainLooper();
        return activity.getComposition();
    }

    /** Work on Dispatchers.Default/IO ends within a few seconds. */
    void await(Composition c, String text) throws Exception {
        for (int i = 0; i < 100 && !c.print().contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(c.print(), c.print().contains(text));
    }

    @Test
    public void glossaryCreatedFilledExportedAndDeleted() throws Exception {
        Composition c = open("glossaries");
        c.click("New glossary");
        assertFalse(settle().getTree().find("Create").clickTarget().enabled); // no glossary without a name
        c.set("New glossary", "Heroes");
        c.click("Create");
        settle();
        c.set("Original", "ルフィ");
        c.set("Translation", "Luffy");
        c.click("Add");
        assertTrue(settle().print(), c.print().contains("1 entry"));

        File text = new File(activity.getCacheDir(), "import.txt");
        Files.write(text.toPath(), "ゾロ\tZoro\nno separator here\n# a comment\n".getBytes("UTF-8"));
        c.click("Import");
        c.click("Choose file");
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        await(c, "2 entries"); // the malformed line and the comment are skipped

        c.click("Export");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("Heroes.tsv", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        File file = new File(activity.getCacheDir(), "export.tsv");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 100 && file.length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("ゾロ\tZoro\nルフィ\tLuffy", new String(Files.readAllBytes(file.toPath()), "UTF-8").trim());

        c.back();
        c.toggle("Use Heroes");
        ShadowLooper.idleMainLooper();
        assertFalse(((glossary.GlossarySet) App.instance.database().getAllSets().get(0)).enabled);
        c.click("Delete glossary");
        c.click("Delete");
        assertTrue(settle().print(), c.print().contains("No glossaries yet"));
        assertTrue(App.instance.database().getAllSets().isEmpty());
    }

    @Test
    public void nameEditedAndForgotten() throws Exception {
        App.instance.nameCache().store("ルフィ", "com.example.reader", "Rufi");
        App.instance.nameCache().store("ゾロ", "com.example.reader", "Zoro");
        Composition c = open("names");
        await(c, "Rufi");
        c.click("Edit Rufi");
        c.set("How to write it", "Luffy");
        c.click("Save");
        await(c, "Luffy");
        assertEquals("Luffy", App.instance.nameCache().resolveTranslation("ルフィ", "com.example.reader"));

        c.click("Forget");
        await(c, "No names remembered yet");
        assertTrue(App.instance.nameCache().toCandidates().isEmpty());
    }

    @Test
    public void diagnosticsShowsLastCrashAndClearsLogs() throws Exception {
        AiLog.writeCrash(new Thread("reader"), new IllegalStateException("page lost"));
        Composition c = open("diagnostics");
        assertTrue(c.print(), c.print().contains("Last crash"));
        assertTrue(c.print().contains("IllegalStateException: page lost"));

        c.toggle("Detailed log");
        assertTrue(App.instance.settings().prefs.getBoolean("verboseLog", false));
        c.click("Copy");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("===== LAST CRASH ====="));

        c.click("Clear");
        assertTrue(settle().print(), c.print().contains("The log is empty"));
        assertFalse(c.print().contains("Last crash"));
        assertNull(AiLog.lastCrashText);
        assertFalse(AiLog.crashFile.exists());
    }

    @Test
    public void languagesSearchShowAllDownloadAndDelete() throws Exception {
        Composition c = open("languages");
        assertTrue(c.print(), c.print().contains("English")); // on this phone
        assertFalse(c.print().contains("Japanese"));
        c.set("Search languages", "japa");
        assertTrue(settle().print(), c.print().contains("Japanese"));
        assertFalse(c.print().contains("Afrikaans"));
        c.set("Search languages", "");
        c.click("Show all 75 languages");
        assertTrue(settle().print(), c.print().contains("Japanese"));
        assertTrue(c.print().contains("Zulu"));

        c.set("Search languages", "japa");
        c.click("Download");
        await(c, "On this phone");
        assertTrue(com.google.mlkit.common.model.RemoteModelManager.isDownloaded("ja"));
        c.click("Delete");
        await(c, "1 language available");
        assertFalse(com.google.mlkit.common.model.RemoteModelManager.isDownloaded("ja"));
    }

    @Test
    public void subscribeRefusesAMalformedKey() throws Exception {
        Composition c = open("subscribe");
        c.set("I have a key", "CYRA-0000-1111");
        c.click("Save");
        await(c, "The key format is wrong");
        assertTrue(c.print(), c.print().contains("No subscription on this device"));
        assertFalse(App.instance.licenseRepository().currentState() instanceof app.translate2.ActiveSubscription);
    }
}
