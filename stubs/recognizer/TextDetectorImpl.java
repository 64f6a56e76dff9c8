// Stand-in: ML Kit's text recognizer; hands the bitmap (as PNG) to Debian's tesseract and builds the Text from its TSV.
package recognizer;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import tasks.Task;

public final class TextDetectorImpl {
    private static List<String> installed;
    private final RecognizerOptions options;

    public TextDetectorImpl(RecognizerOptions options) {
        this.options = options;
    }

    public Task<Text> process(image.InputImage image) {
        CompletableFuture<Text> result = new CompletableFuture<>();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            executors.TaskExecutor.INSTANCE.execute(() -> {
                try {
                    result.complete(read(png.toByteArray()));
                } catch (Exception e) {
                    result.completeExceptionally(e);
                }
            });
        } catch (RuntimeException e) {
            result.completeExceptionally(e);
        }
        return new Task<>(result);
    }

    // The first of the options' languages that tesseract has, else eng.
    String language() {
        List<String> have = installed();
        for (String language : options.languages) {
            if (have.contains(language)) {
                return language;
            }
        }
        return "eng";
    }

    static synchronized List<String> installed() {
        if (installed == null) {
            try {
                String out = run("tesseract", "--list-langs");
                installed = new ArrayList<>(Arrays.asList(out.substring(out.indexOf('\n') + 1).split("\\s+")));
            } catch (IOException e) {
                installed = new ArrayList<>();
            }
        }
        return installed;
    }

    static String run(String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (InputStream in = process.getInputStream()) {
            String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException(command[0] + " exited with " + process.exitValue());
            }
            return out;
        } catch (InterruptedException e) {
            process.destroy();
            throw new IOException(e);
        }
    }

    Text read(byte[] png) throws IOException {
        File file = File.createTempFile("ocr", ".png");
        try {
            Files.write(file.toPath(), png);
            return parse(run("tesseract", file.getPath(), "stdout", "-l", language(), "tsv"));
        } finally {
            file.delete();
        }
    }

    // TSV rows: level page block par line word left top width height conf text; level 2 opens a block, 4 a line, 5 is a word.
    static Text parse(String tsv) {
        List<Text.Block> blocks = new ArrayList<>();
        List<Text.Line> lines = null;
        List<Text.Element> words = null;
        Rect lineBox = null;
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].matches("[1-5]")) {
                continue;
            }
            int level = Integer.parseInt(f[0]);
            if (level <= 4 && words != null) {
                addLine(lines, lineBox, words);
                words = null;
            }
            int left = Integer.parseInt(f[6]);
            int top = Integer.parseInt(f[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
            float conf = Float.parseFloat(f[10]);
            String text = f[11].trim();
            if (level == 2) {
                lines = new ArrayList<>();
                blocks.add(new Text.Block(lines));
            } else if (level == 4 && lines != null) {
                lineBox = box;
                words = new ArrayList<>();
            } else if (level == 5 && words != null && conf >= 0 && !text.isEmpty()) {
                words.add(new Text.Element(text, box, conf / 100f));
            }
        }
        if (words != null) {
            addLine(lines, lineBox, words);
        }
        blocks.removeIf(block -> block.lines.isEmpty());
        return new Text(blocks);
    }

    // Words join with a space, except between two CJK characters; the line's confidence is its words' mean.
    static void addLine(List<Text.Line> lines, Rect box, List<Text.Element> words) {
        if (words.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        float sum = 0;
        for (Text.Element word : words) {
            if (text.length() > 0 && !(cjk(text.codePointBefore(text.length())) && cjk(word.text.codePointAt(0)))) {
                text.append(' ');
            }
            text.append(word.text);
            sum += word.confidence;
        }
        lines.add(new Text.Line(text.toString(), box, sum / words.size(), words));
    }

    static boolean cjk(int c) {
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || (c >= 0x3000 && c <= 0x30ff) || (c >= 0xff00 && c <= 0xffef);
    }
}
