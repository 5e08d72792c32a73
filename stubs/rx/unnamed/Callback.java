// Stands in for RxJava 1's Action0 under the readable name Callback (invoke).
package unnamed;

public interface Callback extends lyp {
    void invoke();

    @Override
    default void WC() {
        invoke();
    }
}
