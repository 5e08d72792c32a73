/*
 * For each PlaybackParams, applies the speed mode's speed and pitch to the playback item's player.
 * It then rebinds the add-to-playlist button to an EqualizerSettingsListAction that carries these
 * latest params.
 */
package unnamed;

final class PlaybackParamsConsumer implements lyq {
    
    @Override
    public final void bK(Object o) {
        FullPlayerView.PlaybackParams params = ((FullPlayerView.PlaybackParams) o);
        params.playbackItem.player.c(new aub(params.speedMode.speed, params.speedMode.pitch));
        ViewUtils2.setOnClick(player.addToPlaylistButton, new EqualizerSettingsListAction(player, params));
    }

    private final FullPlayerView player;

    PlaybackParamsConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}
