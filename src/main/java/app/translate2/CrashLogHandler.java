package app.translate2;

import java.util.ArrayDeque;

import app.core.ResultUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previousHandler;

    public CrashLogHandler(Thread.UncaughtExceptionHandler previousHandler) {
      this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
      ArrayDeque recentLines = CrashLogger.recentLines;
      try {
        Intrinsics.checkNotNull(thread);
        Intrinsics.checkNotNull(e);
        CrashLogger.writeCrash(thread, e);
      } catch (Throwable failure) {
        ResultUtils.createFailure(failure);
      }

      // Hand the crash on to the handler that was installed before.
      Thread.UncaughtExceptionHandler previous = this.previousHandler;
      if (previous != null) {
        previous.uncaughtException(thread, e);
      }
    }
}
