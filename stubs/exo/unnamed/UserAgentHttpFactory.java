// Stands in for ExoPlayer 2's default HTTP data source factory: HTTP reads with a user agent.
package unnamed;

import okhttp3.OkHttpClient;

public final class UserAgentHttpFactory extends bcr {

    public UserAgentHttpFactory(String userAgent) {
        super(new OkHttpClient(), userAgent);
    }
}
