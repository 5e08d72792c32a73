package unnamed;

/**
 * Marks the shuffle button activated while shuffle is on, and rebinds its click with the current
 * flag so onShuffleChanged turns it the other way.
 */
final class ShuffleConsumer implements lyq {

    @Override
    public final void bK(Object o) {
        Boolean enable = ((Boolean) o);
        player.shuffleButton.setActivated(enable);
        ViewUtils2.setOnClick(player.shuffleButton, () -> player.onShuffleChanged(enable));
    }

    private final FullPlayerView player;

    ShuffleConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}
