// Stand-in: kotlin.ResultKt.createFailure under its R8 name in the merged class m5.mb (the real Result.Failure).
package m5;

public final class mb {
    private mb() {
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
