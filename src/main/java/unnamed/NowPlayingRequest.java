/*
 * Builds the parameter map for the "track.updateNowPlaying" call from an access token, artist,
 * track and optional album, adding these on top of the base parameters that LastFmRequest
 * provides.
 */
package unnamed;

import java.util.Map;

public class NowPlayingRequest extends LastFmRequest {
    private final String album;
    private final String artist;
    private final String track;

    public NowPlayingRequest(String accessToken, String artist, String track, String album) {
        this(accessToken, artist, track, album, true);
    }

    /**
     * needSign lets a subclass postpone signParams until its own fields are set.
     * SingleScrobbleRequest passes false and signs after it has stored its timestamp.
     */
    protected NowPlayingRequest(String accessToken, String artist, String track, String album, boolean needSign) {
        super(accessToken);
        this.artist = artist;
        this.track = track;
        this.album = album;
        if (needSign) {
            signParams();
        }
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        // The album is left out when null, while artist and track are always put, even if null.
        if (this.album != null) {
            params.put("album", this.album);
        }
        params.put("artist", this.artist);
        params.put("track", this.track);
        return params;
    }

    @Override
    protected String getMethodName() {
        return "track.updateNowPlaying";
    }
}
