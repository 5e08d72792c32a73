// Stands in for RxJava 1's Schedulers under its shrunk name (awe = computation, awf = io, c = from).
package unnamed;

import java.util.concurrent.Executor;

public final class mgc {
    private mgc() {}

    public static lye awe() {
        return new lye(rx.schedulers.Schedulers.computation());
    }

    public static lye awf() {
        return new lye(rx.schedulers.Schedulers.io());
    }

    public static lye c(Executor executor) {
        return new lye(rx.schedulers.Schedulers.from(executor));
    }
}
