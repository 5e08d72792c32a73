// Stands in for RxJava 1's Exceptions under its shrunk name (h = propagate).
package unnamed;

public final class lyo {
    private lyo() {}

    public static RuntimeException h(Throwable error) {
        throw rx.exceptions.Exceptions.propagate(error);
    }
}
