// Stands in for ExoPlayer 2's Player event listener and its empty adapter.
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class PlayerEvents {

    private PlayerEvents() {
    }

    public interface Listener {

        /**
         * ExoPlayer's own callback also passes a change reason; this stub passes only the flag.
         */
        void onPlayWhenReadyChanged(boolean playWhenReady);

        /** 1 idle, 2 buffering, 3 ready, 4 ended. */
        void onPlaybackStateChanged(int state);

        void onDurationChanged();

        void onError(ExoPlaybackException e);
    }

    public abstract static class ListenerAdapter implements Listener {

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady) {
        }

        @Override
        public void onPlaybackStateChanged(int state) {
        }

        @Override
        public void onDurationChanged() {
        }

        @Override
        public void onError(ExoPlaybackException e) {
        }
    }
}
