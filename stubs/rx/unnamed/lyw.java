// Stands in for RxJava 1's Func0 under its shrunk name (call).
package unnamed;

public interface lyw<R> extends Callable<R> {
}
