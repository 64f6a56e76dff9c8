package app.translate2;

import java.util.List;

import functions.ComposableBlock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public interface Translator {

    default String preprocess(String text) {
        Intrinsics.checkNotNullParameter("text", text);
        return text;
    }

    default boolean requiresNetwork() {
        return false;
    }

    default int getChunkSize() {
        return 6;
    }

    default String getIdFor(String src, String tgt) {
        Intrinsics.checkNotNullParameter("src", src);
        Intrinsics.checkNotNullParameter("tgt", tgt);
        return getId();
    }

    default Object translateWithOptions(String src, String tgt, List texts, ComposableBlock composableBlock, Continuation continuation) {
        return translateAll(src, tgt, texts, (ContinuationImpl) continuation);
    }

    Object translate(String text, String lang, ContinuationImpl continuation);

    Object translateAll(String src, String tgt, List texts, ContinuationImpl continuation);

    String getId();
}
