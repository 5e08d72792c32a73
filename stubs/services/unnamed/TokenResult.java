// Stands in for Firebase's instance id result: the token the push service hands back.
package unnamed;

public final class TokenResult {
    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
