/*
 * bK turns a failure into a message for the user. A SeizedTrackException opens a dialog chosen by
 * the track's state, or the generic SEIZED dialog when the track is null or in none of the tested
 * states. Any other throwable, null included, shows the track_play_error text.
 */
package unnamed;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.tracklist.exceptions.SeizedTrackException;

final class SeizedErrorConsumer implements lyq {
    private final AlbumPlaylistFragment presenter;

    @Override
    public final void bK(Object throwable) {
        if (throwable instanceof SeizedTrackException) {
            Track track = ((SeizedTrackException) throwable).track;
            // States are tested in the order 4, 3, 2, 5, 6, 7, and the first match wins. A track
            // in both state 4 and state 3 gets SEIZED_BY_TIME.
            if (track != null) {
                if (track.isInState4()) {
                    presenter.activity
                            .dialogManager
                            .showDialog(DialogType.SEIZED_BY_TIME);
                    // Each branch returns, so exactly one message is shown.
                    return;
                } else if (track.isInState3()) {
                    presenter.activity
                            .dialogManager
                            .showDialog(DialogType.SEIZED_IN_REGION);
                    return;
                } else if (track.isInState2()) {
                    presenter.activity
                            .dialogManager
                            .showDialog(DialogType.UNAVAILABLE_WITHOUT_TARIFF);
                    return;
                } else if (track.isInState5()) {
                    presenter.activity
                            .dialogManager
                            .showDialog(DialogType.SEIZED_BY_FORBIDDEN_COUNTRY);
                    return;
                } else if (track.isInState6()) {
                    presenter.activity
                            .dialogManager
                            .showDialog(DialogType.SEIZED_BY_SERVICE_RULE);
                    return;
                } else if (track.isInState7()) {
                    presenter.activity
                            .dialogManager
                            .showDialog(DialogType.SEIZED_BY_SUBSCRIPTION_SUSPEND_TRACK);
                    return;
                }
            }
            presenter.activity
                    .dialogManager
                    .showDialog(DialogType.SEIZED);
            return;
        }
        presenter.activity.showMessage(presenter.getString(R.string.track_play_error));
    }

    SeizedErrorConsumer(AlbumPlaylistFragment presenter) {
        this.presenter = presenter;
    }
}
