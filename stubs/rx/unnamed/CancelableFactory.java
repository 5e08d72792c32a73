// Stands in for RxJava 1's Subscriptions under the name CancelableFactory (empty).
package unnamed;

public final class CancelableFactory {
    private CancelableFactory() {}

    public static lyj empty() {
        return mgn.awl();
    }
}
