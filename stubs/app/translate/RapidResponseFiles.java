// Stand-in: ML Kit's translate rapid-response files under an invented name (storage, config, logTarget;
// the file names are guesses; write drops the file when there is no content).
package app.translate;

public class RapidResponseFiles {
    public Storage storage;
    public app.fragment.ConfigHolder config;
    public LogTarget logTarget;

    public static String pairKey(String source, String target) {
        return source + "_" + target;
    }

    public static String nmtFileName(String source, String target) {
        return "nmt_rapid_response_" + pairKey(source, target);
    }

    public static String pbmtFileName(String source, String target) {
        return "pbmt_rapid_response_" + pairKey(source, target);
    }

    public static String sttFileName(String source, String target) {
        return "stt_rapid_response_" + pairKey(source, target);
    }

    public static void write(java.io.File dir, String name, String content) throws java.io.IOException {
        java.io.File file = new java.io.File(dir, name);
        if (content == null) {
            file.delete();
            return;
        }
        java.nio.file.Files.write(file.toPath(), content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public interface Storage {
        java.io.File getModelDir(String modelId, app.modeltypes.ModelType type, boolean temporary);
    }
}
