// Stand-in: an event dispatcher under an invented name; DispatchTask's default kind delivers an event on its thread.
package dispatch;

public interface Dispatcher {
    void deliver(events.Event event);
}
