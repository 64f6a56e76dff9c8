package app.translate2;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;
import app.cyrarex.worker.Tokens;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The manga translation model (ja→en): an encoder and a decoder session, greedy decoding.
 * encoder: input_ids [1,n] (+ attention_mask) → hidden states (output 0);
 * decoder: input_ids [1,t] + encoder_hidden_states (+ encoder_attention_mask) → logits [1,t,V] (output 0).
 * Source ids come from the src.tsv pieces (with "</s>" appended when the vocabulary has it); target id i is line i
 * of tgt.txt; decoding starts with "<s>" (else id 0) and stops at "</s>" (else id 1).
 */
public final class OnnxSeq2Seq implements AutoCloseable {
    /** The optional inputs fed when the session declares them. */
    public static final List<String> CACHE_KEY_NAMES = List.of("attention_mask", "encoder_attention_mask");

    public final OrtSession encoder;
    public final OrtSession decoder;
    public final Tokens tokens;
    public final List<String> vocab;
    private final int start;
    private final int end;

    public OnnxSeq2Seq(OrtSession encoder, OrtSession decoder, Tokens tokens, ArrayList vocab) {
        this.encoder = encoder;
        this.decoder = decoder;
        this.tokens = tokens;
        this.vocab = vocab;
        this.start = Math.max(vocab.indexOf("<s>"), 0);
        this.end = vocab.contains("</s>") ? vocab.indexOf("</s>") : 1;
    }

    /** A batch through the model, answer i for text i. */
    public static List<String> translate(OnnxSeq2Seq model, List<String> texts) throws OrtException {
        ArrayList<String> out = new ArrayList<>();
        for (String text : texts) {
            out.add(model.translate(text));
        }
        return out;
    }

    public String translate(String text) throws OrtException {
        OrtEnvironment env = OrtEnvironment.getEnvironment();
        int[] src = tokens.encode(text);
        int eos = tokens.idOf("</s>");
        long[] ids = new long[src.length + (eos >= 0 ? 1 : 0)];
        for (int i = 0; i < src.length; i++) {
            ids[i] = src[i];
        }
        if (eos >= 0) {
            ids[src.length] = eos;
        }
        long[] ones = new long[ids.length];
        java.util.Arrays.fill(ones, 1);
        long[] shape = {1, ids.length};
        try (OnnxTensor input = OnnxTensor.createTensor(env, LongBuffer.wrap(ids), shape);
             OnnxTensor mask = OnnxTensor.createTensor(env, LongBuffer.wrap(ones), shape)) {
            Map<String, OnnxTensor> in = new HashMap<>();
            in.put("input_ids", input);
            if (encoder.getInputNames().contains(CACHE_KEY_NAMES.get(0))) {
                in.put(CACHE_KEY_NAMES.get(0), mask);
            }
            try (OrtSession.Result encoded = encoder.run(in)) {
                OnnxTensor hidden = (OnnxTensor) encoded.get(0);
                ArrayList<Long> out = new ArrayList<>();
                out.add((long) start);
                int limit = Math.min(256, ids.length * 3 + 10);
                StringBuilder text2 = new StringBuilder();
                while (out.size() <= limit) {
                    long next = step(env, out, hidden, mask);
                    if (next == end) {
                        break;
                    }
                    out.add(next);
                    if (next < vocab.size() && !vocab.get((int) next).startsWith("<")) {
                        text2.append(vocab.get((int) next));
                    }
                }
                return text2.toString().replace('\u2581', ' ').trim();
            }
        }
    }

    private long step(OrtEnvironment env, List<Long> out, OnnxTensor hidden, OnnxTensor mask) throws OrtException {
        long[] ids = new long[out.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = out.get(i);
        }
        try (OnnxTensor input = OnnxTensor.createTensor(env, LongBuffer.wrap(ids), new long[]{1, ids.length})) {
            Map<String, OnnxTensor> in = new HashMap<>();
            in.put("input_ids", input);
            in.put("encoder_hidden_states", hidden);
            if (decoder.getInputNames().contains(CACHE_KEY_NAMES.get(1))) {
                in.put(CACHE_KEY_NAMES.get(1), mask);
            }
            try (OrtSession.Result result = decoder.run(in)) {
                FloatBuffer logits = ((OnnxTensor) result.get(0)).getFloatBuffer();
                int v = logits.remaining() / ids.length;
                int offset = (ids.length - 1) * v;
                int best = 0;
                for (int j = 1; j < v; j++) {
                    if (logits.get(offset + j) > logits.get(offset + best)) {
                        best = j;
                    }
                }
                return best;
            }
        }
    }

    @Override
    public void close() throws OrtException {
        encoder.close();
        decoder.close();
    }
}
