// Stand-in: the task that hands an event to its host on the host's executor, under an invented name.
package host;

public final class HostEventTask implements Runnable {
    public final HostEvent event;
    public final int kind;
    public final Host host;

    public HostEventTask(HostEvent event, int kind, Host host) {
        this.event = event;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        host.handle(event);
    }
}
