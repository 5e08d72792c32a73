/*
 * Opens the lyrics dialog for a captured track, passing its id, lyrics id, title and artist.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class OpenLyricsAction implements Action {
    private final FullPlayerView owner;
    private final TrackContainer track;

    @Override
    public final void run() {
        final FullPlayerView fullPlayerView = owner;
        final TrackContainer trackContainer = track;
        // lyricsId is unboxed, so a track without one throws NullPointerException here. The class
        // name is the fragment tag.
        StatefulFragment.newInstance(LyricsDialogFragment.class, new LyricsArgs(trackContainer.getId(), trackContainer.getTrack().lyricsId.intValue(), trackContainer.getTrack().title, trackContainer.getTrack().artistTitle)).show(fullPlayerView.activity.getSupportFragmentManager(), LyricsDialogFragment.class.getName());
    }

    OpenLyricsAction(FullPlayerView owner, TrackContainer track) {
        this.owner = owner;
        this.track = track;
    }
}
