// Stands in for RxJava 1's Func1 under its unqualified name (call); lyx and the other mappers extend it.
package unnamed;

public interface Func1<T, R> extends rx.functions.Func1<T, R> {
}
