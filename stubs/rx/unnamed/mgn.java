// Stands in for RxJava 1's Subscriptions under its shrunk name (awl = empty, awk = unsubscribed).
package unnamed;

public final class mgn {
    private mgn() {}

    public static lyj awl() {
        return lyj.of(rx.subscriptions.Subscriptions.empty());
    }

    public static lyj awk() {
        return lyj.of(rx.subscriptions.Subscriptions.unsubscribed());
    }
}
