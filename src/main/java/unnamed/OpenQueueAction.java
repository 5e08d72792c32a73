package unnamed;

/**
 * Bound to the favorite button; opens the queue screen.
 */
final class OpenQueueAction implements lyp {

    @Override
    public final void WC() {
        player.getPresenter().push(StatelessFragment.newInstance(QueueScreen.class));
    }

    private final FullPlayerView player;

    OpenQueueAction(FullPlayerView fullPlayerView) {
        this.player = fullPlayerView;
    }
}
