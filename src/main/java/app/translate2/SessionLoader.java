/*
 * Builds an OnnxSeq2Seq from a model directory in a fixed order. src.tsv is parsed by
 * TextUtils2.parseEntries into Tokens, tgt.txt is read by q7.i_2.c into a language list, and
 * encoder.onnx then decoder.onnx each become an OrtSession. Both sessions share one OrtEnvironment
 * and one thread count from b8.f0_2.d. A bad src.tsv stops loading before any session exists, and
 * every failure reaches the caller.
 */
package app.translate2;

import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import app.cyrarex.worker.Tokens;

public final class SessionLoader {
    public static OnnxSeq2Seq loadSessions(File dir) throws IOException, OrtException {
        int threads = b8.f0_2.d(Runtime.getRuntime().availableProcessors(), 2, 4);
        v7.Intrinsics.e("dir", dir);
        OrtEnvironment env = OrtEnvironment.getEnvironment();
        File srcFile = new File(dir, "src.tsv");
        Charset charset = sa.a_2.a;
        FileInputStream fis = new FileInputStream(srcFile);
        InputStreamReader isr = new InputStreamReader(fis, charset);
        BufferedReader reader = new BufferedReader(isr, 8192);
        Tokens tokens;
        try {
            tokens = TextUtils2.parseEntries(o5.j0_2.a(reader));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                o5.h0.a(reader, e);
            }
        }
        reader.close();
        ArrayList languages = q7.i_2.c(new File(dir, "tgt.txt"));
        // makes sure the model class is initialized before the sessions are created
        Object keyNames = OnnxSeq2Seq.CACHE_KEY_NAMES;
        OrtSession encoder = createSession(threads, env, dir, "encoder.onnx");
        v7.Intrinsics.d("load$session(...)", encoder);
        OrtSession decoder = createSession(threads, env, dir, "decoder.onnx");
        v7.Intrinsics.d("load$session(...)", decoder);
        return new OnnxSeq2Seq(encoder, decoder, tokens, languages);
    }

    public static final OrtSession createSession(int threads, OrtEnvironment env, File dir, String filename) throws OrtException {
        OrtSession.SessionOptions options = new OrtSession.SessionOptions();
        OrtSession session;
        try {
            // Threads and the ALL_OPT level are set on the options before env.createSession reads
            // them.
            options.setIntraOpNumThreads(threads);
            options.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
            session = env.createSession(new File(dir, filename).getAbsolutePath(), options);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                o5.y6_2.a(options, e);
            }
        }
        // On success the same call gets null for the error, so the options reach o5.y6_2.a on both
        // paths.
        o5.y6_2.a(options, null);
        return session;
    }
}
