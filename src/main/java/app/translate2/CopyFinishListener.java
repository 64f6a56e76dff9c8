package app.translate2;

import android.view.PixelCopy;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class CopyFinishListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Ref.BooleanRef succeeded;
    public final CountDownLatch latch;

    public CopyFinishListener(Ref.BooleanRef succeeded, CountDownLatch latch) {
      this.succeeded = succeeded;
      this.latch = latch;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
      // 0 is PixelCopy.SUCCESS
      this.succeeded.element = copyResult == 0;
      this.latch.countDown();
    }
}
