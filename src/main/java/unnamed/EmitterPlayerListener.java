/*
 * Player listener that passes each playback state code to the wrapped emitter's onNext; its other
 * callbacks are inherited unchanged from ListenerAdapter.
 */
package unnamed;

final class EmitterPlayerListener extends PlayerEvents.ListenerAdapter {

    final BasePlayer player;
    final Emitter emitter;

    EmitterPlayerListener(BasePlayer player, Emitter emitter) {
        this.player = player;
        this.emitter = emitter;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        emitter.onNext(state);
    }
}
