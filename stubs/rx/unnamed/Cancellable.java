// Stands in for RxJava 1's Cancellable under the readable name (cancel).
package unnamed;

public interface Cancellable extends rx.functions.Cancellable {
    @Override
    void cancel();
}
