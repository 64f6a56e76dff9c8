// Stand-in: an event for a host.Host under an invented name.
package host;

public class HostEvent {
}
