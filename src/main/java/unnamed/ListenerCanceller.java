/*
 * Cancellable that, on cancel, removes the given listener from the MediaPlayer held by the given
 * BasePlayer; each cancel calls removeListener again.
 */
package unnamed;

final class ListenerCanceller implements Cancellable {

    private final BasePlayer player;
    private final PlayerEvents.Listener listener;

    ListenerCanceller(BasePlayer player, PlayerEvents.Listener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        player.player.removeListener(listener);
    }
}
