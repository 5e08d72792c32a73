/*
 * Decides whether the panel should show the playing, activated state. It receives the current
 * track list, the player state and a flag saying whether trackFilter's current request loader
 * equals this loader. TrackActionsController feeds its result to ActivatedStateObserver.
 */
package unnamed;

final class PlaybackVisibilityCombiner
    implements lyz
{
    private final TrackActionsController owner;
    private final BaseTrackLoader action;

    @Override
    public final Object d(Object trackListObject, Object stateObject, Object ignoreObject) {
        BaseTrackLoader loader = this.action;
        TrackList trackList = (TrackList) trackListObject;
        BasePlayer.PlayerState playerState = (BasePlayer.PlayerState) stateObject;
        boolean ignore = (Boolean) ignoreObject;

        // A matching request loader alone makes the panel active, whatever the player state.
        if (ignore) {
            return true;
        }
        else {
            // Otherwise a track list must exist, the player must be in one of the four listed
            // states, and its source must match this loader's. For example, PAUSED gives false
            // even when the sources match.
            return trackList != null && (playerState == BasePlayer.PlayerState.PLAYING ||
                playerState == BasePlayer.PlayerState.BUFFERING ||
                playerState == BasePlayer.PlayerState.LOADING ||
                playerState == BasePlayer.PlayerState.STOPPED) &&
                loader.getTrackSource().matches(trackList.source);
        }
    }

    PlaybackVisibilityCombiner(TrackActionsController owner, BaseTrackLoader loader) {
        this.owner = owner;
        this.action = loader;
    }
}
