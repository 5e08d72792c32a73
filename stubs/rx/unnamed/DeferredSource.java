// Stands in for RxJava 1's Func0 (and the JDK Callable) under the readable name DeferredSource (call).
package unnamed;

public interface DeferredSource<R> extends Callable<R> {
}
