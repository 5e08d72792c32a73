// Stands in for RxJava 1's Action0 under the readable name Action (run).
package unnamed;

public interface Action extends lyp {
    @Override
    void run();

    @Override
    default void WC() {
        run();
    }
}
