// Stands in for WorkManager's Constraints: what must hold before work runs.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ra {

    private final rg networkType;

    ra(rg networkType) {
        this.networkType = networkType;
    }

    final boolean isMet(Context context) {
        if (networkType == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected() && !network.isRoaming();
    }

    public static final class a {

        /** The network the work needs; null for none. */
        public rg apJ;

        public final ra ji() {
            return new ra(apJ);
        }
    }
}
