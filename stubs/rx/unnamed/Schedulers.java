// Stands in for RxJava 1's Schedulers as the code calls it (io, computation, main thread; empty subscriptions).
package unnamed;

public final class Schedulers {
    private Schedulers() {}

    public static lye io() {
        return mgc.awf();
    }

    public static lye computation() {
        return mgc.awe();
    }

    /** io */
    public static lye awf() {
        return io();
    }

    public static lye mainThread() {
        return lym.auR();
    }

    public static lyj empty() {
        return mgn.awl();
    }

    public static lyj emptySubscription() {
        return mgn.awl();
    }
}
