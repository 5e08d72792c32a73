// Stands in for a subscription under the name Cancelable (cancel = unsubscribe); lyj extends it.
package unnamed;

public interface Cancelable {
    void cancel();
}
