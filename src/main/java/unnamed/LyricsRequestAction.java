/*
 * Builds a lyrics dialog from the track's id, lyrics id, title and artist, then has the activity
 * run a LyricsResultDispatch holding that dialog.
 */
package unnamed;

final class LyricsRequestAction implements lyp {
    private final TrackMenuBuilder controller;
    private final Track track;

    LyricsRequestAction(TrackMenuBuilder controller, Track track) {this.controller = controller;
        this.track = track;
    }

    @Override
    public final void WC() {
        // lyricsId must not be null, because intValue() is called on it.
        StatefulFragment dialog = StatefulFragment.newInstance(LyricsDialogFragment.class,
                new LyricsArgs(track.trackId, track.lyricsId.intValue(), track.title, track.artistTitle));
        controller.activity.execute(lxw.i(new LyricsResultDispatch(controller, dialog)));
    }
}
