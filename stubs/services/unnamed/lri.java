// Stands in for the OK sign-in SDK's login listener (shrunk): p() with the token JSON, onError() with a message.
package unnamed;

import org.json.JSONObject;

public interface lri {
    void p(JSONObject json);

    void onError(String error);
}
