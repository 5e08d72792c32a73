// Stands in for RxJava 1's Action0 under the readable name Task (run).
package unnamed;

public interface Task extends lyp {
    @Override
    void run();

    @Override
    default void WC() {
        run();
    }
}
