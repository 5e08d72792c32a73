// Stands in for the billing library's stoppable checkout.
package unnamed;

public interface StoppableSession {
    void stop();
}
