package app.cyrarex.tasks;

import java.util.HashSet;

import app.cyrarex.pipeline.Session;
import app.translate2.TranslatedSegment;

// The AI pass's callback for each line it translated again: the reader's item takes the new text, and the line's
// source text is counted as applied.
public final class AppliedLinesTask implements u7.k_2 {
    public final Session session;
    public final HashSet<String> applied;

    public AppliedLinesTask(Session session, HashSet<String> applied) {
        this.session = session;
        this.applied = applied;
    }

    @Override
    public Object F(Object line) {
        TranslatedSegment segment = (TranslatedSegment) line;
        if (session.refreshItemText(segment)) {
            synchronized (applied) {
                applied.add(segment.segment.text);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
