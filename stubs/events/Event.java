// Stand-in: an event delivered by a dispatch.Dispatcher, under an invented name (DispatchTask's default kind).
package events;

public class Event {
}
