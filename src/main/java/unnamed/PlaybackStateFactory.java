/*
 * Builds an android.media.session.PlaybackState from separate values and returns it typed as
 * Object.
 */
package unnamed;

import android.media.session.PlaybackState;

import java.util.List;

public final class PlaybackStateFactory {

    public static Object buildPlaybackState(
            int state,
            long position,
            long bufferedPosition,
            float playbackSpeed,
            long actions,
            CharSequence errorMessage,
            long updateTime,
            List<Object> customActions,
            long activeQueueItemId) {

        PlaybackState.Builder builder = new PlaybackState.Builder();
        // The position is taken as of updateTime, so with the playback speed a consumer can
        // extrapolate the current position.
        builder.setState(state, position, playbackSpeed, updateTime);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(actions);
        builder.setErrorMessage(errorMessage);
        // customActions must hold PlaybackState.CustomAction instances; the raw cast is unchecked,
        // so any other element type fails with ClassCastException in this loop.
        for (PlaybackState.CustomAction action : (List<PlaybackState.CustomAction>) (List) customActions) {
            builder.addCustomAction(action);
        }
        builder.setActiveQueueItemId(activeQueueItemId);
        return builder.build();
    }
}
