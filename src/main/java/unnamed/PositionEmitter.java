package unnamed;

import rx.functions.Action1;

/**
 * Emits the wrapped player's raw playback state, the current one first and then each change;
 * unsubscribing removes the listener.
 */
final class PositionEmitter implements Action1<Emitter<Integer>> {

    private final BasePlayer player;

    PositionEmitter(BasePlayer player) {
        this.player = player;
    }

    @Override
    public final void call(Emitter<Integer> emitter) {
        EmitterPlayerListener listener = new EmitterPlayerListener(player, emitter);
        player.player.addListener(listener);
        emitter.setCancellation(new ListenerCanceller(player, listener));
        emitter.onNext(player.player.getPlaybackState());
    }
}
