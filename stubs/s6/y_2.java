// Stand-in: ML Kit's translate model downloader under its R8 name: a(model, wifi) picks the model, a(conditions)
// downloads it through the RemoteModelManager stand-in into a finished v5.l_2.
package s6;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.RemoteModelManager;

public class y_2 {
    private final r6.b_2 model;

    public y_2(r6.b_2 model) {
        this.model = model;
    }

    public y_2 a(r6.b_2 model, boolean requireWifi) {
        return new y_2(model);
    }

    public v5.l_2 a(l6.b_2 conditions) {
        Task<Void> done = RemoteModelManager.getInstance().download(model, conditions);
        v5.l_2 task = new v5.l_2();
        if (done.isSuccessful()) {
            task.m(null);
        } else {
            task.exception = done.getException();
            task.complete = true;
        }
        return task;
    }
}
