// Stands in for RxAndroid 1's AndroidSchedulers under its shrunk name (auR = mainThread, a = from(Looper)).
package unnamed;

import android.os.Looper;

public final class lym {
    private lym() {}

    public static lye auR() {
        return new lye(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static lye a(Looper looper) {
        return new lye(rx.android.schedulers.AndroidSchedulers.from(looper));
    }
}
