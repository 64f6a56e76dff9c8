// Stand-in: datatransport's EventStore under an invented name.
package app.events;

public interface EventStore {
}
