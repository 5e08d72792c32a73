package unnamed;

/**
 * Marks the sleep timer button activated while the flag is true, and rebinds its click with that
 * value for onAutoPlayChanged.
 */
final class ToggleConsumer implements lyq {
    
    @Override
    public final void bK(Object o) {
        Boolean enable = ((Boolean) o);
        player.sleepTimerButton.setActivated(enable);
        ViewUtils2.setOnClick(player.sleepTimerButton, () -> player.onAutoPlayChanged(enable));
    }

    private final FullPlayerView player;

    ToggleConsumer(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}
