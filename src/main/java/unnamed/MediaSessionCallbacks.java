/*
 * Adapts MediaSession.Callback to a SessionCallbackListener. SessionCallbackAdapter forwards play,
 * pause, stop, skips, rating, custom actions, commands and media buttons to the delegate. It
 * leaves play-from-id, play-from-search, rewind, fast forward, seek and queue-item skips as empty
 * overrides, so those requests do nothing. The listener receives the rating typed as Object.
 */
package unnamed;

import android.content.Intent;
import android.media.Rating;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.ResultReceiver;

public final class MediaSessionCallbacks
{

    /**
     * Not final, so a subclass such as the URI variant can add callbacks while keeping this
     * forwarding.
     */
    public static class SessionCallbackAdapter<T extends SessionCallbackListener> extends MediaSession.Callback
    {

        protected final T delegate;

        public SessionCallbackAdapter(T delegate)
        {
            this.delegate = delegate;
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb)
        {
            delegate.onCommand(command, extras, cb);
        }

        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonIntent)
        {
            // The delegate goes first; only when it returns false does the platform's default
            // media button handling run, so returning true suppresses it.
            return this.delegate.onMediaButtonEvent(mediaButtonIntent)
                    || super.onMediaButtonEvent(mediaButtonIntent);
        }

        @Override
        public void onPlay()
        {
            delegate.onPlay();
        }

        /**
         * Empty overrides replace the platform defaults, so these requests are ignored instead of
         * being passed to the delegate.
         */
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras)
        {

        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras)
        {

        }

        @Override
        public void onPause()
        {
            delegate.onPause();
        }

        @Override
        public void onSkipToNext()
        {
            delegate.onSkipToNext();
        }

        @Override
        public void onSkipToPrevious()
        {
            delegate.onSkipToPrevious();
        }

        @Override
        public void onStop()
        {
            delegate.onStop();
        }

        @Override
        public void onSetRating(Rating rating)
        {
            delegate.onRating(rating);
        }

        @Override
        public void onCustomAction(String action, Bundle extras)
        {
            delegate.onCustomAction(action, extras);
        }

        @Override
        public void onRewind()
        {

        }

        @Override
        public void onFastForward()
        {

        }

        @Override
        public void onSeekTo(long pos)
        {

        }

        @Override
        public void onSkipToQueueItem(long id)
        {

        }

    }

    /**
     * Declares no methods for the ignored callbacks, so implementations handle only the forwarded
     * ones.
     */
    public static interface SessionCallbackListener
    {

        void onCustomAction(String action, Bundle extras);

        void onRating(Object rating);

        void onSkipToNext();

        void onSkipToPrevious();

        void onStop();

        void onCommand(String command, Bundle extras, ResultReceiver cb);

        boolean onMediaButtonEvent(Intent intent);

        void onPause();

        void onPlay();

    }

}
