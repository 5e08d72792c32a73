// Stands in for a deferred value: RxJava 1's Func0 and the JDK Callable in one (call).
package unnamed;

public interface Callable<R> extends lyw<R>, java.util.concurrent.Callable<R> {
    @Override
    R call();
}
