// Stands in for RxJava 1's Action0 under the readable name UiAction (run).
package unnamed;

public interface UiAction extends lyp {
    @Override
    void run();

    @Override
    default void WC() {
        run();
    }
}
