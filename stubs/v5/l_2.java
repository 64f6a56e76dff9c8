// Stand-in: Play services' tasks Task implementation (zzw) under its R8 name (m = setResult, d = isCanceled, i =
// isSuccessful, g = getResult,
// b = its listener queue, o = flush the queue once complete).
package v5;

public final class l_2 {
    public Object result;
    public Exception exception;
    public boolean complete;
    public boolean d;
    public final Listeners b = new Listeners();

    public final void m(Object value) {
        result = value;
        complete = true;
        o();
    }

    public final boolean i() {
        return complete && !d && exception == null;
    }

    public final Object g() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public final void o() {
        if (complete) {
            b.flush(this);
        }
    }

    public static final class Listeners {
        private final java.util.ArrayDeque<j_2> queue = new java.util.ArrayDeque<>();

        public synchronized void i(j_2 listener) {
            queue.add(listener);
        }

        void flush(l_2 task) {
            j_2 next;
            while ((next = poll()) != null) {
                next.d(task);
            }
        }

        private synchronized j_2 poll() {
            return queue.poll();
        }
    }
}
