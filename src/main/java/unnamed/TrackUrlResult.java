/*
 * Outcome of resolving one track's URL: a URI or an IOException, plus a fatal flag set when the
 * error is one of the four track-level exception types. Equality compares the URI and the track,
 * plus either the fatal flag or the identity of the error. Hashing uses only the track.
 */
package unnamed;

import android.net.Uri;

import com.uma.plus.logic.tracklist.exceptions.DeadTrackException;
import com.uma.plus.logic.tracklist.exceptions.SeizedInCurrentRegionException;
import com.uma.plus.logic.tracklist.exceptions.SeizedTrackException;
import com.uma.plus.logic.tracklist.exceptions.TrackOutOfTariffException;

import java.io.IOException;

public class TrackUrlResult {

    private final Track3 track;

    public final Uri uri;
    public final IOException error;
    /**
     * True only for the four exception types checked in the constructors; a null error or any
     * other IOException gives false.
     */
    public final boolean fatal;

    /**
     * Success case: the error stays null and fatal stays false.
     */
    public TrackUrlResult(Track3 track, Uri uri) {
        this.track = track;
        this.uri = uri;
        this.error = null;
        this.fatal = false;
    }

    public TrackUrlResult(Track3 track, IOException error) {
        this.track = track;
        this.uri = null;
        this.error = error;
        this.fatal = error instanceof DeadTrackException
                || error instanceof SeizedTrackException
                || error instanceof SeizedInCurrentRegionException
                || error instanceof TrackOutOfTariffException;
    }

    /**
     * Lets subclasses copy a URI and an error together, recomputing fatal from the error.
     */
    protected TrackUrlResult(Track3 track, Uri uri, IOException error) {
        this.track = track;
        this.uri = uri;
        this.error = error;
        this.fatal = error instanceof DeadTrackException
                || error instanceof SeizedTrackException
                || error instanceof SeizedInCurrentRegionException
                || error instanceof TrackOutOfTariffException;
    }

    public Track3 getTrack() {
        return track;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TrackUrlResult) {
            final TrackUrlResult result = (TrackUrlResult) other;
            // The flags agreeing is enough: two distinct DeadTrackException instances for one
            // track are equal because both are fatal, and two different non-fatal IOExceptions are
            // equal because both flags are false.
            return ObjectUtils.equals(result.uri, uri)
                    && result.track.equals(track)
                    && (result.fatal == fatal || result.error == error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because equal results always have equal tracks.
        return track.hashCode();
    }
}
