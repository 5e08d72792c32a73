/*
 * Holds a username and an access token, serialized under the JSON keys "username" and
 * "access_token". The two-argument constructor reports a null field through Logger but stores it
 * anyway.
 */
package unnamed;

public class LastFmSession extends BaseModel {
    @JsonField(name = "access_token")
    String accessToken;

    @JsonField(name = "username")
    public String username;

    public LastFmSession() {
    }

    public LastFmSession(String username, String accessToken) {
        if (username == null) {
            Logger.reportError("Field username is null");
        }
        if (accessToken == null) {
            Logger.reportError("Field accessToken is null");
        }
        this.username = username;
        this.accessToken = accessToken;
    }
}
