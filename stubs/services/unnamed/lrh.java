// Stands in for the OK sign-in SDK: login succeeds at once for a local test account, or is cancelled when a test sets cancelForTest.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class lrh {
    static final int REQUEST_CODE = 22890;
    static final String LOCAL_ACCESS_TOKEN = "local-ok-access-token";
    private static final lrh INSTANCE = new lrh();

    /** For tests only: the next logins end as cancelled by the user. */
    public static volatile boolean cancelForTest;

    private lrh() {
    }

    public static lrh atm() {
        return INSTANCE;
    }

    public static boolean jU(int requestCode) {
        return requestCode == REQUEST_CODE;
    }

    public void a(Activity activity, lrn authType, String[] scopes) {
        if (cancelForTest) {
            SignInResults.deliver(activity, REQUEST_CODE, Activity.RESULT_CANCELED, null);
        } else {
            Intent data = new Intent();
            data.putExtra("access_token", LOCAL_ACCESS_TOKEN);
            SignInResults.deliver(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        }
    }

    public boolean a(int requestCode, int resultCode, Intent data, lri listener) {
        if (!jU(requestCode)) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("access_token")) {
            try {
                JSONObject json = new JSONObject();
                json.put("access_token", data.getStringExtra("access_token"));
                listener.p(json);
            } catch (JSONException e) {
                listener.onError(e.getMessage());
            }
        } else {
            listener.onError("Authorization was canceled");
        }
        return true;
    }
}
