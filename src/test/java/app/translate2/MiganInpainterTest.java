package app.translate2;

import static org.junit.Assert.*;

import app.cyrarex.App;
import app.cyrarex.Start;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The neural background model: downloaded from the local server, refused from a file onnxruntime can't open, deleted. */
@RunWith(RobolectricTestRunner.class)
public class MiganInpainterTest {
    // The smallest model onnxruntime opens: y = Identity(x), x float[1].
    private static final byte[] MODEL = new BigInteger("08073a370a100a017812017922084964656e746974791201675a0f0a0178120a0a08080112"
            + "040a020801620f0a0179120a0a08080112040a0208014202100d", 16).toByteArray();

    @Test
    public void downloadThenRefuseAWrongFileThenDelete() throws Exception {
        Start.launch();
        Files.write(new File(server.LocalServer.start(null).folder, "migan.onnx").toPath(), MODEL);
        MiganInpainter inpainter = App.instance.backgroundNet();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> ModelDownloadsKt.download(inpainter, p -> Unit.INSTANCE, k));
        assertArrayEquals(MODEL, Files.readAllBytes(inpainter.modelFile.toPath()));

        assertThrows(Exception.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, k) -> ModelDownloadsKt.importModel(inpainter, new ByteArrayInputStream("not a model".getBytes()), k)));
        assertArrayEquals("a refused file keeps the model", MODEL, Files.readAllBytes(inpainter.modelFile.toPath()));

        new LambdaTask(App.instance, 14, new androidx.compose.runtime.SnapshotState.IntState(0)).invoke();
        assertFalse(inpainter.modelFile.exists());
    }
}
