/*
 * Builds an android.media.session.PlaybackState the same way PlaybackStateFactory does, also
 * attaches an extras Bundle, and returns the result typed as Object.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public final class PlaybackStateFactoryWithExtras {

    public static Object buildPlaybackStateWithExtras(
            int state,
            long position,
            long bufferedPosition,
            float playbackSpeed,
            long actions,
            CharSequence errorMessage,
            long updateTime,
            List<Object> customActions,
            long activeQueueItemId,
            Bundle extras) {

        PlaybackState.Builder builder = new PlaybackState.Builder();
        builder.setState(state, position, playbackSpeed, updateTime);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(actions);
        builder.setErrorMessage(errorMessage);
        // The raw cast is unchecked, so an element that is not a PlaybackState.CustomAction fails
        // with ClassCastException here.
        for (PlaybackState.CustomAction action : (List<PlaybackState.CustomAction>) (List) customActions) {
            builder.addCustomAction(action);
        }
        builder.setActiveQueueItemId(activeQueueItemId);
        // Extras are the only value this factory adds over PlaybackStateFactory.
        builder.setExtras(extras);
        return builder.build();
    }
}
