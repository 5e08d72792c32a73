// Stands in for RxJava 1's Scheduler (readable name; lye is the same type): hands work on to an rx.Scheduler.
package unnamed;

public class Scheduler extends rx.Scheduler {
    final rx.Scheduler actual;

    Scheduler(rx.Scheduler actual) {
        this.actual = actual;
    }

    @Override
    public Worker createWorker() {
        return actual.createWorker();
    }

    @Override
    public long now() {
        return actual.now();
    }
}
