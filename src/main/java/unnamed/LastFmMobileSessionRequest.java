/*
 * Requests a Last.fm mobile session from a username and password, with no session key.
 */
package unnamed;

import java.util.Map;

public final class LastFmMobileSessionRequest extends LastFmRequest {

    private final String username;
    private final String password;

    public LastFmMobileSessionRequest(String username, String password) {
        super(null);
        this.username = username;
        this.password = password;
        // Signing must come last, because getParams reads username and password, and those fields
        // are still null while the base constructor runs.
        signParams();
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        params.put("username", username);
        params.put("password", password);
        return params;
    }

    @Override
    protected final String getMethodName() {
        return "auth.getMobileSession";
    }

}
