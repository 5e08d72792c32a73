/*
 * Result type tied to TrackContainer. The first two constructors wrap the container in a
 * DefaultTrack, and the copy constructor reuses another result's track, URI and error.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class TrackUrlResponse extends TrackUrlResult {

    public TrackUrlResponse(TrackContainer track, Uri uri) {
        super(new DefaultTrack(track), uri);
    }

    public TrackUrlResponse(TrackContainer track, IOException error) {
        super(new DefaultTrack(track), error);
    }

    public TrackUrlResponse(TrackUrlResult result) {
        super(result.getTrack(), result.uri, result.error);
    }

    public DefaultTrack getDefaultTrack() {
        return (DefaultTrack) super.getTrack();
    }
}
