package recognition;

import app.translate2.Box;
import app.translate2.LineImagesKt;
import app.translate2.OnnxCaptionDecoder;
import app.translate2.PixelGrid;

import kotlin.Pair;

// Reads a block with the manga engine's caption model, from the block's crop of the page.
public final class TextRecognizer {
    public static Pair<String, Float> recognizeWith(OnnxCaptionDecoder decoder, PixelGrid page, Box rect) {
        if (rect.width() < 2 || rect.height() < 2) {
            return null;
        }
        return decoder.decodeText(page.crop(LineImagesKt.expandRect(rect, page, 0.04f)), 120);
    }
}
