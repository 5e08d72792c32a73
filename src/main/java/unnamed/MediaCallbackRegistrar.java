/*
 * Bridges media session playback state into an emitter. When subscribed, it registers a
 * PlaybackStateCallback on the session's controller, ties unregistering to the emitter's
 * cancellation, and pushes the current state at once.
 */
package unnamed;

import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;

import com.uma.plus.services.PlayerService;
import com.uma.plus.services.PlaybackStateCallback;

public final class MediaCallbackRegistrar implements Consumer {
    private final PlayerService playerService;

    @Override
    public final void accept(Object obj) {
        Emitter mediaSubscriber = (Emitter) obj;
        MediaControllerCompat.Callback callback = new PlaybackStateCallback(playerService, mediaSubscriber);
        MediaControllerCompat mediaControllerCompat = playerService.mediaSession.getController();
        // new Handler() binds to the calling thread's looper, so callbacks arrive on the thread
        // that subscribes, and that thread must have a Looper.
        Handler handler = new Handler();
        mediaControllerCompat.registerCallback(callback, handler);
        mediaSubscriber.setCancellable(new CallbackCanceller(playerService, callback));
        // Feeding the present state by hand gives subscribers a value right away instead of
        // waiting for the next change.
        callback.onPlaybackStateChanged(playerService.mediaSession.getController().getPlaybackState());
    }

    public MediaCallbackRegistrar(PlayerService playerService) {
        this.playerService = playerService;
    }
}
