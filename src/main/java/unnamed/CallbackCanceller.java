package unnamed;

import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;

import com.uma.plus.services.PlayerService;

final class CallbackCanceller implements Cancellable {
    private final PlayerService playerService;
    private final MediaControllerCompat.a callback;

    @Override
    public final void cancel() {
        PlayerService playerService = this.playerService;
        MediaControllerCompat.a callback = this.callback;
        MediaControllerCompat mediaControllerCompat = playerService.mediaSession.Ig;
        // A null callback throws before the controller is touched.
        if (callback == null) {
            throw new IllegalArgumentException("callback must not be null");
        }
        try {
            mediaControllerCompat.HO.remove(callback);
            mediaControllerCompat.HN.b(callback);
        } finally {
            callback.a((Handler) null);
        }
    }

    CallbackCanceller(PlayerService playerService, MediaControllerCompat.a callback) {
        this.playerService = playerService;
        this.callback = callback;
    }
}
