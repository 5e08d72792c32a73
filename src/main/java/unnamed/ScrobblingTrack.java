/*
 * Records a track taken from a TrackContainer: its id, title, artist, album, duration in
 * milliseconds and half that duration. equals compares those six fields, while hashCode uses id,
 * title, album and both durations. trackSequence is the only mutable field.
 */
package unnamed;

import java.util.Arrays;

public final class ScrobblingTrack {
    final String album;
    final String artist;
    private final String id;
    final long durationMs;
    final String title;
    /**
     * Not set by the constructor, and left out of equals, hashCode and toString.
     */
    long trackSequence;
    final long halfDurationMs;

    public ScrobblingTrack(TrackContainer track) {
        Track playbackInfo = track.getTrack();
        this.id = track.getId();
        this.title = playbackInfo.title;
        this.artist = playbackInfo.artistTitle;
        this.album = playbackInfo.albumName;
        this.durationMs = playbackInfo.duration;
        // This is integer division, so a 181001 ms track gives 90500.
        this.halfDurationMs = playbackInfo.duration / 2;
    }

    @Override
    public final boolean equals(Object foo) {
        boolean result = false;
        if (this == foo) {
            result = true;
        } else if (foo != null && getClass() == foo.getClass()) {
            ScrobblingTrack that = (ScrobblingTrack) foo;
            if (Objects2.equals(this.durationMs, that.durationMs) && Objects2.equals(this.halfDurationMs, that.halfDurationMs) && Objects2.equals(this.id, that.id) && Objects2.equals(this.title, that.title) && Objects2.equals(this.artist, that.artist) && Objects2.equals(this.album, that.album)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // artist is left out of the hash. hashCode still agrees with equals, because tracks that
        // are equal share every hashed field.
        return Arrays.hashCode(new Object[]{this.id, this.title, this.album, this.durationMs, this.halfDurationMs});
    }

    @Override
    public final String toString() {
        String str = "ScrobblingTrack{id='";
        String str2 = "', title='";
        String str3 = "', artist='";
        String str4 = "', album='";
        String str5 = "', duration=";
        String str6 = ", halfDuration=";
        return str + this.id + str2 + this.title + str3 + this.artist + str4 + this.album + str5 + this.durationMs + str6 + this.halfDurationMs + '}';
    }
}
