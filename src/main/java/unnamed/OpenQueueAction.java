package unnamed;

/**
 * Bound to the favorite button; opens the sleep timer screen.
 */
final class OpenQueueAction implements lyp {

    @Override
    public final void WC() {
        player.getPresenter().push(StatelessFragment.newInstance(SleepTimerScreen.class));
    }

    private final FullPlayerView player;

    OpenQueueAction(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}
