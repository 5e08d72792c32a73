// Stands in for RxJava 1's Func0 under the readable name ChangeRelay (call).
package unnamed;

public interface ChangeRelay<R> extends Callable<R> {
}
