/*
 * Action that subscribes, through the settings presenter, to activity.playbackItems.first() and
 * hands the result to an OpenAudioEffectsPanel built for the same equalizer row and activity.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

final class ConnectAction implements Action {
    private final SettingsAdapter.EqualizerViewHolder viewHolder;
    private final MainActivity activity;

    ConnectAction(SettingsAdapter.EqualizerViewHolder viewHolder, MainActivity activity){
        this.viewHolder = viewHolder;
        this.activity = activity;
    }
    @Override
    public final void run() {
        viewHolder.settingsAdapter.presenter.subscribe(activity.playbackItems.first(), new OpenAudioEffectsPanel(viewHolder,activity));
    }

}
