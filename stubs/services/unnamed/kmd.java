// Stands in for the VK sign-in SDK: login succeeds at once for a local test account, or is cancelled when a test sets cancelForTest.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class kmd {
    static final int REQUEST_CODE = 0xcfe4;
    static final String LOCAL_USER_ID = "1";
    static final String LOCAL_ACCESS_TOKEN = "local-vk-access-token";

    /** For tests only: the next logins end as cancelled by the user. */
    public static volatile boolean cancelForTest;

    private kmd() {
    }

    public static void a(Activity activity, String... scopes) {
        login(activity);
    }

    public static void b(Activity activity, String... scopes) {
        login(activity);
    }

    private static void login(Activity activity) {
        AppContext.context = activity.getApplicationContext();
        if (cancelForTest) {
            SignInResults.deliver(activity, REQUEST_CODE, Activity.RESULT_CANCELED, null);
        } else {
            Intent data = new Intent();
            data.putExtra("access_token", LOCAL_ACCESS_TOKEN);
            data.putExtra("user_id", LOCAL_USER_ID);
            SignInResults.deliver(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        }
    }

    /** Returns false for a result that is not a VK login's. */
    public static boolean a(int requestCode, int resultCode, Intent data, kmb callback) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("access_token")) {
            Map<String, String> token = new HashMap<>();
            token.put("access_token", data.getStringExtra("access_token"));
            token.put("user_id", data.getStringExtra("user_id"));
            token.put("expires_in", "0");
            callback.bX(VkAccessToken.fromMap(token));
        } else {
            callback.a(new VkError(VkError.VK_CANCELED));
        }
        return true;
    }
}
