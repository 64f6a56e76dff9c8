// Stand-in: kotlin.ResultKt under its R8 name (a = createFailure, b = throwOnFailure; the real Result.Failure).
package app.core;

import kotlin.ResultKt;

public final class mb {
    private mb() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
