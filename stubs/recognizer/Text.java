// Stand-in: ML Kit's recognized Text: blocks of lines of words (elements), each with its box and confidence (0..1).
package recognizer;

import android.graphics.Rect;

import java.util.List;

public final class Text {
    public final List<Block> blocks;

    Text(List<Block> blocks) {
        this.blocks = blocks;
    }

    public static final class Block {
        public final List<Line> lines;

        Block(List<Line> lines) {
            this.lines = lines;
        }
    }

    public static final class Line {
        public final String text;
        public final Rect box;
        public final float confidence;
        public final List<Element> words;

        Line(String text, Rect box, float confidence, List<Element> words) {
            this.text = text;
            this.box = box;
            this.confidence = confidence;
            this.words = words;
        }
    }

    public static final class Element {
        public final String text;
        public final Rect box;
        public final float confidence;

        Element(String text, Rect box, float confidence) {
            this.text = text;
            this.box = box;
            this.confidence = confidence;
        }
    }
}
