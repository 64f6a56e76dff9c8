// Stand-in: ML Kit's DownloadConditions under its R8 name (the one class its Builder makes).
package l6;

public class b_2 extends com.google.mlkit.common.model.DownloadConditions {
}
