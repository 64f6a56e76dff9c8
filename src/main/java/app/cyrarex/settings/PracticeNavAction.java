/*
 * Wraps a task so that it runs when this result is disposed.
 */
package app.cyrarex.settings;

import app.translate2.LambdaTask;
import runtime.DisposableResult;

public final class PracticeNavAction implements DisposableResult {
    public final int kind;
    public final LambdaTask task;

    public PracticeNavAction(LambdaTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.task.invoke();
                return;
            default:
                this.task.invoke();
                return;
        }
    }
}
