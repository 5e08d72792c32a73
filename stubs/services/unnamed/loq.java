// Stands in for the billing library's purchase (shrunk): read from the store's purchase data and signature.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class loq extends SkuInfo {
    /** The purchase data as the store sent it. */
    public final String ejX;
    /** The store's signature of ejX. */
    public final String axv;

    loq(String data, String signature, JSONObject json) {
        super(json.optString("productId"), json.optString("purchaseToken", json.optString("token")), false);
        this.ejX = data;
        this.axv = signature;
    }

    public static loq bq(String data, String signature) throws JSONException {
        return new loq(data, signature, new JSONObject(data));
    }
}
