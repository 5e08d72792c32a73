// Stands in for ExoPlayer 2's OkHttp data source factory: makes HTTP data sources on one client.
package unnamed;

import okhttp3.OkHttpClient;

public final class avp {

    private final OkHttpClient client;
    private final String userAgent;

    public avp(OkHttpClient client, String userAgent) {
        this.client = client;
        this.userAgent = userAgent;
    }

    public final bco xV() {
        return new bcr(client, userAgent);
    }
}
