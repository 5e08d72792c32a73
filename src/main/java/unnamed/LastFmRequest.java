/*
 * Base for signed Last.fm requests. Subclasses name the method and add parameters, and signParams
 * computes api_sig from the full parameter map. getParams then includes the signature once it is
 * set.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public abstract class LastFmRequest {

    private final String sessionKey;
    private final String apiKey;
    private final String method;
    private String apiSig;

    public LastFmRequest(String sessionKey) {
        this.sessionKey = sessionKey;
        this.apiKey = "YOUR_LASTFM_API_KEY";
        // getMethodName is called before subclass fields are assigned, so overrides must not read
        // those fields.
        this.method = this.getMethodName();
    }

    /**
     * Concatenates each key and value in the map's key order, appends the secret, and takes the
     * MD5 hash. apiSig is still null on the first call, so it is left out of its own signature.
     * For example, {api_key=K, method=M} gives the input api_keyKmethodM followed by the secret.
     */
    protected final void signParams() {
        StringBuilder paramsLine = new StringBuilder();
        ListStream.of(this.getParams().entrySet()).forEach(new ParamAppender(paramsLine));
        paramsLine.append("YOUR_LASTFM_API_SECRET");
        this.apiSig = FormatUtils.md5(paramsLine.toString());
    }

    public Map<String, String> getParams() {
        // A TreeMap keeps keys sorted, which the signature order depends on.
        Map<String, String> params = new TreeMap();
        params.put("api_key", apiKey);
        if (this.apiSig != null) {
            params.put("api_sig", this.apiSig);
        }
        params.put("method", this.method);
        if (this.sessionKey != null) {
            params.put("sk", this.sessionKey);
        }
        return params;
    }

    protected abstract String getMethodName();

}
