// Stands in for the crash reporter's predefined analytics event: a named event.
package unnamed;

public abstract class EventBuilder<T extends EventBuilder<T>> {
    abstract String getEventName();
}
