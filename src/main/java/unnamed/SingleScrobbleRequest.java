/*
 * Single-track "track.scrobble" request. It reuses NowPlayingRequest's artist, track and album
 * parameters and adds a timestamp.
 */
package unnamed;

import java.util.Map;

public final class SingleScrobbleRequest extends NowPlayingRequest {
    private final long timestamp;

    public SingleScrobbleRequest(String accessToken, String artist, String track, String album, long timestamp) {
        // Passing false keeps the parent from signing before the timestamp is set, so the
        // signParams call below covers the timestamp too.
        super(accessToken, artist, track, album, false);
        this.timestamp = timestamp;
        signParams();
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        params.put("timestamp", String.valueOf(this.timestamp));
        return params;
    }

    @Override
    protected final String getMethodName() {
        return "track.scrobble";
    }
}
