// Stands in for the billing library's checkout (shrunk): its purchase flows by request code.
package unnamed;

import android.util.SparseArray;

public class lpi extends BillingSession {
    public final SparseArray<los> fGF = new SparseArray<>();
}
