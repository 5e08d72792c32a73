// Stands in for a subscription under its RxJava 2 name (dispose = unsubscribe); lyj extends it.
package unnamed;

public interface Disposable {
    void dispose();
}
