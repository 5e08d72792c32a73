// Stands in for RxJava 1's Func0 under its shrunk name.
package unnamed;

public interface lyw<R> extends rx.functions.Func0<R> {
}
