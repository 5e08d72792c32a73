// Stands in for RxJava 1's Scheduler under its shrunk name; the scheduler factories return this type.
package unnamed;

public class lye extends Scheduler {
    lye(rx.Scheduler actual) {
        super(actual);
    }
}
