package app.cyrarex.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.Composition;
import androidx.compose.ui.node.Node;
import app.cyrarex.App;
import app.cyrarex.Start;
import app.cyrarex.ui.MainActivity;
import app.translate2.FileRef;
import app.translate2.Locked;
import app.translate2.ModelPacks;
import app.translate2.TimeSummary;
import java.io.File;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

/** The downloads screen on a phone with 8 GB and a 64-bit ABI (packs, the background model) and the subscribe screen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsAndSubscribeTest {
    MainActivity activity;

    public Composition open(String route) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("onboarded", true).apply();
        ShadowBuild.setSupported64BitAbis(new String[] {"arm64-v8a"});
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        activity = (MainActivity) Start.launch();
        activity.pendingRoute.setValue(route);
        ShadowLooper.idleMainLooper();
        return activity.getComposition();
    }

    /** The card whose title is `row`, up to its button. */
    static Node card(Composition c, String row, String button) {
        Node n = c.getTree().find(row);
        while (n.find(button) == null) n = n.parent;
        return n;
    }

    /** Clicks the button of the card whose title is `row`. */
    public static void click(Composition c, String row, String button) {
        card(c, row, button).find(button).clickTarget().onClick.invoke();
    }

    public static void await(Composition c, String text) throws Exception {
        for (int i = 0; i < 200 && !c.print().contains(text); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(c.print(), c.print().contains(text));
    }

    @Test
    public void packDownloadedWithProgressThenDeleted() throws Exception {
        // The local server holds a small stand-in of the Latin reader pack, under the pack's file names.
        List<FileRef> files = ModelPacks.latin.items;
        List<FileRef> real = List.copyOf(files);
        File dir = new File(server.LocalServer.start(new File("target/server-files")).folder, "manga-latin");
        dir.mkdirs();
        try {
            for (int i = 0; i < files.size(); i++) {
                byte[] bytes = new byte[300_000 + i];
                Files.write(new File(dir, real.get(i).label).toPath(), bytes);
                String sha = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
                files.set(i, new FileRef(real.get(i).label, "hidden", bytes.length, sha));
            }
            Composition c = open("downloads");
            click(c, "Latin script reader", "Download");
            assertTrue(c.print(), c.print().contains("0 of 1 MB"));
            await(c, "Downloaded (1 MB)");
            TimeSummary pack = ModelPacks.latin;
            assertTrue(App.instance.getInstalls().isInstalled(pack));

            click(c, "Latin script reader", "Delete");
            await(c, "Not downloaded (1 MB)");
            assertFalse(App.instance.getInstalls().packDir(pack).exists());
        } finally {
            for (int i = 0; i < real.size(); i++) files.set(i, real.get(i));
        }
    }

    /** A pack that the server doesn't hold: the card names the pack and the reason. */
    @Test
    public void packMissingOnTheServerNamesThePackAndTheReason() throws Exception {
        Composition c = open("downloads");
        click(c, "Korean reader", "Download");
        await(c, "\"Couldn't download Korean reader: HTTP 404\"");
    }

    @Test
    public void pausedPackInMegabytesAndInstallFromFileOnlyWhereTheImportServesIt() throws Exception {
        File dir = App.instance.getInstalls().packDir(ModelPacks.latin);
        dir.mkdirs();
        Files.write(new File(dir, ModelPacks.latin.items.get(0).label).toPath(), new byte[2_000_000]);
        Composition c = open("downloads");
        assertTrue(c.print(), c.print().contains("Paused at 2 of 8 MB"));
        // the link stands under the row of its pack's title and button
        assertNull(card(c, "Latin script reader", "Resume").parent.find("Install from file"));
        assertNotNull(card(c, "AI model (light)", "Download").parent.find("Install from file"));
    }

    /** The storage card gives what the models take on disk. */
    @Test
    public void storageCardGivesWhatTheModelsTake() throws Exception {
        File dir = App.instance.getInstalls().packDir(ModelPacks.latin);
        dir.mkdirs();
        try (RandomAccessFile part = new RandomAccessFile(new File(dir, ModelPacks.latin.items.get(0).label), "rw")) {
            part.setLength(300_000_000);
        }
        Composition c = open("downloads");
        assertTrue(c.print(), c.print().contains("text \"Used by CyraRex\"\n        text \"0.3 GB\""));
    }

    // The smallest model onnxruntime opens: y = Identity(x), x float[1].
    static final byte[] MODEL = new BigInteger("08073a370a100a017812017922084964656e746974791201675a0f0a0178120a0a08080112"
            + "040a020801620f0a0179120a0a08080112040a0208014202100d", 16).toByteArray();

    @Test
    public void backgroundModelInstalledFromFileThenDeleted() throws Exception {
        Composition c = open("downloads");
        File picked = new File(activity.getCacheDir(), "migan.onnx");
        Files.write(picked.toPath(), MODEL);
        click(c, "Background cleanup model", "Install from file");
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await(c, "Downloaded (29 MB)");
        assertArrayEquals(MODEL, Files.readAllBytes(App.instance.backgroundNet().modelFile.toPath()));

        click(c, "Background cleanup model", "Delete");
        await(c, "Not downloaded (29 MB)");
        assertFalse(App.instance.backgroundNet().modelFile.exists());
    }

    @Test
    public void subscribeTrialAndKeyByEmailAreRefusedByTheServer() throws Exception {
        Composition c = open("subscribe");
        c.click("Start free trial");
        await(c, "The free trial was already used");
        c.click("Forgot your key?");
        c.set("Your email", "me");
        assertFalse(c.getTree().find("Send my key").clickTarget().isEnabled()); // no address without '@'
        c.set("Your email", "me@example.org");
        c.click("Send my key");
        await(c, "Check the email address");
        assertTrue(c.print().contains("No subscription on this device"));
        assertTrue(App.instance.licenseRepository().currentState() instanceof Locked);
        assertNull(App.instance.licenseRepository().currentKey());
    }
}
