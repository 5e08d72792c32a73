// Stands in for RxJava 1's Func0 and the JDK Callable in one (call); the other suppliers extend it.
package unnamed;

public interface Callable<R> extends rx.functions.Func0<R>, java.util.concurrent.Callable<R> {
    @Override
    R call();
}
