/*
 * Holds an access token with its user, secret, email, scope and timing fields, and stores it as
 * JSON in the default shared preferences under PREF_NAME. toMap and fromMap convert between the
 * object and a string map. save writes toMap through JsonWriter, and getCurrent lazily reads and
 * parses the stored JSON into the shared instance. setCurrent swaps the shared instance, saving
 * the new token or removing the stored entry when it is null. merge combines two tokens through
 * their maps.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Хранит токен доступа пользователя.
 */
public class VkAccessToken {

    public String accessToken = null;
    public int expiresIn = 0;
    public String userId = null;
    public String secret = null;
    public boolean httpsRequired = false;
    public long created = 0;
    public String email = null;
    /**
     * The keys are scope names; fromMap always sets their values to true.
     */
    private Map<String, Boolean> scope = null;
    /**
     * It is volatile so the double-checked lock in getCurrent publishes a fully built token to
     * other threads.
     */
    private static volatile VkAccessToken instance;
    private final static String PREF_NAME = "VK_SDK_ACCESS_TOKEN_PLEASE_DONT_TOUCH";

	private VkAccessToken() {
        super();
    }

    private Map<String, String> toMap() {
        Map<String, String> res = new HashMap<>();
        res.put("access_token", accessToken);
        // Numbers are stored as decimal strings so fromMap can parse them back; access_token and
        // user_id are put even when they are null.
        res.put("expires_in", "" + expiresIn);
        res.put("user_id", userId);
        res.put("created", "" + created);
        // Optional keys are left out when unset. An absent secret or email then comes back as null
        // from fromMap, and an absent https_required is recomputed there.
        if (scope != null) {
            res.put("scope", TextUtils.join(",", scope.keySet()));
        }
        if (secret != null) {
            res.put("secret", secret);
        }
        if (httpsRequired) {
            res.put("https_required", "1");
        }
        if (email != null) {
            res.put("email", email);
        }
        return res;
    }

    public static VkAccessToken fromMap(Map<String, String> res) {
        try {
            // Null or empty input returns null. Any exception during parsing, such as a
            // non-numeric expires_in or created, is caught and also gives null.
            if (res == null || res.size() == 0) {
                return null;
            }
            VkAccessToken token = new VkAccessToken();
            token.accessToken = res.get("access_token");
            token.userId = res.get("user_id");
            token.secret = res.get("secret");
            token.email = res.get("email");
            token.httpsRequired = false;
            if (res.get("expires_in") != null) {
                token.expiresIn = Integer.parseInt(res.get("expires_in"));
            }
            String scope = res.get("scope");
            if (scope != null) {
                HashMap<String, Boolean> scopes = new HashMap<>();
                String[] splits = scope.split(",");
                for (String split : splits) {
                    scopes.put(split, true);
                }
                token.scope = scopes;
            }
            // Without an https_required key, HTTPS is required exactly when there is no secret. A
            // stored "1" means true, and any other value means false.
            if (res.containsKey("https_required")) {
                token.httpsRequired = res.get("https_required").equals("1");
            } else if (token.secret == null) {
                token.httpsRequired = true;
            }
            // If no created time is stored, the current time is used.
            if (res.containsKey("created")) {
                token.created = Long.parseLong(res.get("created"));
            } else {
                token.created = System.currentTimeMillis();
            }
            // A map without access_token yields null, even when every other field parsed.
            return token.accessToken != null ? token : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static VkAccessToken getCurrent() {
        if (instance == null) {
            synchronized (VkAccessToken.class) {
                if (instance == null) {
                    Context context = AppContext.context;
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                    String json = sp.getString(PREF_NAME, null);
                    // When nothing is stored, instance stays null, so the next call reads
                    // preferences again.
                    instance = json != null ? fromMap(JsonParser.parse(json)) : null;
                }
            }
        }
        return instance;
    }

    /**
     * Returns the previous token. A new token is saved through AppContext.context; the passed
     * context is used only to remove the stored entry when current is null.
     */
    static VkAccessToken setCurrent(Context context, VkAccessToken current) {
        VkAccessToken outgoingToken = instance;
        instance = current;
        if (instance != null) {
            instance.save();
        } else if (context != null) { //Clean token
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(PREF_NAME);
            editor.apply();
        }
        return outgoingToken;
    }

    public final void save() {
        Context context = AppContext.context;
        // If there is no application context, nothing is written.
        if (context != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(PREF_NAME, JsonWriter.write(toMap()));
            editor.apply();
        }
    }

    /**
     * Values from additional override this token's values for the same keys, and keys only this
     * token has, such as secret or email, are kept. The result is a new token, or null if fromMap
     * rejects the merged map.
     */
    public final VkAccessToken merge(VkAccessToken additional) {
        Map<String, String> map = this.toMap();
        map.putAll(additional.toMap());
        return fromMap(map);
    }
}
