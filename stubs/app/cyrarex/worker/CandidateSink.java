// Stand-in: the candidate consumer of Compose's visitScrollCaptureCandidates (a Function1) under the name the R8
// output filed it by.
package app.cyrarex.worker;

public interface CandidateSink extends kotlin.jvm.functions.Function1<ScrollCandidate, kotlin.Unit> {
    default void accept(ScrollCandidate candidate) {
        invoke(candidate);
    }
}
