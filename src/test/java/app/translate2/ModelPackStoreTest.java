package app.translate2;

import static org.junit.Assert.*;

import app.cyrarex.App;
import app.cyrarex.Start;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Model packs from the local server's /files/<pack>/<file>: download, resume, checksum, import, delete. */
@RunWith(RobolectricTestRunner.class)
public class ModelPackStoreTest {
    private ModelPackStore store;
    private final List<Float> progress = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Start.launch();
        store = App.instance.packDownloader();
    }

    // A pack of the given files, placed on the server; `sha` null takes each file's real SHA-256.
    private static TimeSummary pack(String name, String sha, byte[]... contents) throws Exception {
        List<FileRef> files = new ArrayList<>();
        File dir = new File(server.LocalServer.start(null).folder, name);
        dir.mkdirs();
        for (int i = 0; i < contents.length; i++) {
            Files.write(new File(dir, "f" + i + ".onnx").toPath(), contents[i]);
            String hex = String.format("%064x", new java.math.BigInteger(1, MessageDigest.getInstance("SHA-256").digest(contents[i])));
            files.add(new FileRef("f" + i + ".onnx", "hidden", contents[i].length, sha != null ? sha : hex));
        }
        return new TimeSummary(name, 0, files);
    }

    private static Object block(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> f)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, f);
    }

    private void install(TimeSummary pack, Function1<Float, Object> onProgress) throws InterruptedException {
        block((s, k) -> ModelDownloadsKt.install(store, pack, onProgress, k));
    }

    private Object record(Float p) {
        progress.add(p);
        return Unit.INSTANCE;
    }

    @Test
    public void downloadVerifiesFilesAndMarksPackReady() throws Exception {
        TimeSummary pack = pack("dl-pack", null, "first model".getBytes(), "second".getBytes());
        install(pack, this::record);
        assertTrue(store.isReady(pack));
        assertEquals("second", new String(Files.readAllBytes(store.fileFor(pack, "f1.onnx").toPath())));
        assertEquals(1f, progress.get(progress.size() - 1), 0f);
        assertTrue(store.usedBytes() >= pack.totalDuration());
    }

    @Test
    public void interruptedBigDownloadResumesWithRange() throws Exception {
        byte[] big = new byte[100_000_000];
        for (int i = 0; i < big.length; i++) big[i] = (byte) (i % 251);
        TimeSummary pack = pack("big-pack", null, big);
        assertThrows(Exception.class, () -> install(pack, p -> {
            if (p > 0.5f) throw new IllegalStateException("connection lost");
            return Unit.INSTANCE;
        }));
        assertFalse(store.isReady(pack));
        assertTrue(store.partialBytes(pack) > 0);
        install(pack, this::record);
        assertTrue("resumed past the half", progress.get(0) > 0.5f);
        assertTrue(store.isReady(pack));
        assertEquals(big.length, store.fileFor(pack, "f0.onnx").length());
    }

    @Test
    public void wrongChecksumIsRejectedWithoutReady() throws Exception {
        TimeSummary pack = pack("bad-pack", "00".repeat(32), "tampered".getBytes());
        assertThrows(Exception.class, () -> install(pack, this::record));
        assertFalse(store.isReady(pack));
        assertFalse(store.fileFor(pack, "f0.onnx").exists());
    }

    @Test
    public void importTakesOnlyAMatchingFileThenDeleteRemovesPack() throws Exception {
        TimeSummary pack = pack("imp-pack", null, "model bytes".getBytes());
        File picked = new File(server.LocalServer.start(null).folder, "imp-pack/f0.onnx");
        TimeSummary other = new TimeSummary("imp-pack", 0, List.of(new FileRef("f0.onnx", "hidden", 11, "00".repeat(32))));
        FileInputStream wrong = new FileInputStream(picked);
        assertThrows(Exception.class, () -> block((s, k) -> ModelDownloadsKt.importPack(store, other, wrong, this::record, k)));
        assertFalse(store.isReady(pack));
        FileInputStream right = new FileInputStream(picked);
        block((s, k) -> ModelDownloadsKt.importPack(store, pack, right, this::record, k));
        assertTrue(store.isReady(pack));
        block((s, k) -> new ActionTask(App.instance, s, pack, new androidx.compose.runtime.SnapshotState.IntState(0), 1).invoke());
        assertFalse(store.packDir(pack).exists());
    }
}
