package app.translate2;

import app.cyrarex.text.ModelFileSource;
import java.io.File;

/** The folder of an installed seq2seq translation model (encoder.onnx, decoder.onnx, src.tsv, tgt.txt). */
public final class ModelWeights implements ModelFileSource {
    public final File dir;

    public ModelWeights(File dir) {
        this.dir = dir;
    }

    @Override
    public Object getFile() {
        return dir;
    }
}
