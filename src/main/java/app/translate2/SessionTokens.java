/*
 * Pairs an ONNX Runtime session with a token list that is built once, at construction, from the
 * given words.
 */
package app.translate2;

import ai.onnxruntime.OrtSession;

import java.util.ArrayList;

import g7.q_2;
import g7.r_2;

public final class SessionTokens {
    public final OrtSession session;
    public final ArrayList tokens;

    public SessionTokens(OrtSession session, ArrayList words) {
        this.session = session;
        // The list is derived from the words together with the literals "" and " ".
        this.tokens = q_2.S(q_2.R(r_2.g(""), words), " ");
    }

    public SessionTokens(OrtSession session, java.util.List words) {
        // Copies any List into a new ArrayList and then delegates to the other constructor.
        this(session, new ArrayList(words));
    }

    public final java.util.List<String> getVocabulary() {
        return this.tokens;
    }
}
