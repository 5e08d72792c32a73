/*
 * Batch request for "track.scrobble". It copies the artist, album, title and one long value from
 * each UserTrackInfo into four parallel lists, signs the request, and getParams then emits the
 * lists as indexed keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ScrobbleRequest extends LastFmRequest {
    private final List<String> artists;
    private final List<String> tracks;
    private final List<String> albums;
    private final List<Long> timestamps;

    public ScrobbleRequest(String accessToken, Collection<UserTrackInfo> scrobbledTracks) {
        super(accessToken);
        int size = scrobbledTracks.size();
        // An empty collection, or one with more than 50 tracks, is only reported through Logger;
        // the request is still built and signed.
        if (size == 0) {
            Logger.reportError("Field scrobbledTracks is empty");
        } else if (size > 50) {
            Logger.reportError("Field scrobbledTracks size must be less or equals 50");
        }
        this.artists = new ArrayList(size);
        this.tracks = new ArrayList(size);
        this.albums = new ArrayList(size);
        this.timestamps = new ArrayList(size);
        // All four lists are filled in a single pass, so index i refers to the same track in each
        // list, which getParams relies on.
        for (UserTrackInfo userTrackInfo : scrobbledTracks) {
            this.artists.add(userTrackInfo.getArtistName());
            this.albums.add(userTrackInfo.getAlbumName());
            this.tracks.add(userTrackInfo.getTitle());
            this.timestamps.add(userTrackInfo.getDuration());
        }
        signParams();
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        // Keys are numbered by position. Two tracks give artist[0], track[0], timestamp[0], then
        // artist[1], track[1], timestamp[1]. album[i] is added only when that track's album is not
        // null, so the album indices can have gaps.
        for (int i = 0; i < this.artists.size(); i++) {
            if (this.albums.get(i) != null) {
                params.put("album[" + i + "]", this.albums.get(i));
            }
            params.put("artist[" + i + "]", this.artists.get(i));
            params.put("track[" + i + "]", this.tracks.get(i));
            params.put("timestamp[" + i + "]", String.valueOf(this.timestamps.get(i)));
        }
        return params;
    }

    @Override
    protected String getMethodName() {
        return "track.scrobble";
    }
}
