package app.cyrarex.pipeline;

import kotlinx.coroutines.Job;

/** Asked by the background net between its steps: true (stop) once the job that wants the patch is over. */
public final class FixTextProgressCallback implements kotlin.jvm.functions.Function0<Boolean> {
    public final Job job;

    public FixTextProgressCallback(Job job) {
        this.job = job;
    }

    @Override
    public Boolean invoke() {
        return job != null && !job.isActive();
    }
}
