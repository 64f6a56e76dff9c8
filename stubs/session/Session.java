// Stand-in: androidx.compose.ui's SessionMutex.Session under an invented name (its job and its value).
package session;

public final class Session {
    public final kotlinx.coroutines.Job job;
    public final Object value;

    public Session(kotlinx.coroutines.Job job, Object value) {
        this.job = job;
        this.value = value;
    }

    public kotlinx.coroutines.Job getJob() {
        return job;
    }

    public Object getValue() {
        return value;
    }
}
