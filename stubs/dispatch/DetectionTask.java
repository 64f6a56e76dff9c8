// Stand-in: ML Kit's Firelog send task; telemetry goes nowhere here.
package dispatch;

public final class DetectionTask implements Runnable {
    public final firelog.FirelogLogger logger;
    public final Object event;
    public final String version;

    public DetectionTask(firelog.FirelogLogger logger, Object event, String version) {
        this.logger = logger;
        this.event = event;
        this.version = version;
    }

    @Override
    public void run() {
    }
}
