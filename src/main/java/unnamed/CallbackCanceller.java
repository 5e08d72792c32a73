/*
 * Cancellable that detaches one media controller callback from the player service's media session.
 * MediaCallbackRegistrar creates one for each callback it registers and hands it to the emitter.
 */
package unnamed;

import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;

import com.uma.plus.services.PlayerService;

final class CallbackCanceller implements Cancellable {
    private final PlayerService playerService;
    private final MediaControllerCompat.Callback callback;

    @Override
    public final void cancel() {
        // The controller is looked up when cancel runs, not when this object is built. A null
        // callback is rejected before unregistering is tried.
        MediaControllerCompat mediaControllerCompat = playerService.mediaSession.getController();
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        mediaControllerCompat.unregisterCallback(callback);
    }

    CallbackCanceller(PlayerService playerService, MediaControllerCompat.Callback callback) {
        this.playerService = playerService;
        this.callback = callback;
    }
}
