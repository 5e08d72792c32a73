// Stands in for RxJava 1's Action0 under its shrunk name (WC = call).
package unnamed;

public interface lyp extends rx.functions.Action0 {
    void WC();

    @Override
    default void call() {
        WC();
    }

    /** The readable name of WC. */
    default void run() {
        WC();
    }
}
