/*
 * Bridges android.media.session.MediaController to code that handles plain Object values.
 * createMediaController builds a controller from a token passed as Object.
 * MediaControllerCallbackAdapter forwards each controller callback to a ControllerCallbackListener
 * and drops the arguments of several events. For audio info changes it reduces the controller's
 * AudioAttributes to one integer stream code and forwards that with the volume values.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

final public class MediaControllerBridge
{

    /**
     * Generic over the listener type so a subclass can hold a typed delegate; every callback
     * override here is final.
     */
    public static final class MediaControllerCallbackAdapter<T extends ControllerCallbackListener> extends MediaController.Callback
    {

        final protected T delegate;

        public MediaControllerCallbackAdapter(T delegate)
        {
            this.delegate = delegate;
        }

        public final void onSessionDestroyed()
        {
            delegate.onSessionDestroyed();
        }

        public final void onSessionEvent(String event, Bundle extras)
        {
            // The event name and extras are not passed on; the listener only learns that an event
            // arrived.
            delegate.onSessionEvent2();
        }

        public final void onPlaybackStateChanged(PlaybackState state)
        {
            delegate.onPlaybackStateChanged2(state);
        }

        public final void onMetadataChanged(MediaMetadata metadata)
        {
            delegate.onMetadataChanged2(metadata);
        }

        public final void onQueueChanged(List<MediaSession.QueueItem> queue)
        {
            delegate.onQueueChanged(queue);
        }

        /**
         * The new title is dropped; only the fact of the change is signalled.
         */
        public final void onQueueTitleChanged(CharSequence title)
        {
            delegate.onQueueTitleChanged2();
        }

        /**
         * The extras bundle is dropped; only the fact of the change is signalled.
         */
        public final void onExtrasChanged(Bundle extras)
        {
            delegate.onExtrasChanged2();
        }

        public final void onAudioInfoChanged(MediaController.PlaybackInfo info)
        {
            T listener = this.delegate;
            // The stream code is picked in a fixed order: flag bit 1 wins over flag bit 4, and
            // both win over usage. For example, an alarm usage with bit 1 set yields 7, not 4.
            int playbackType = info.getPlaybackType();
            AudioAttributes attributes = info.getAudioAttributes();
            int audioStream;
            if ((attributes.getFlags() & 1) == 1)
            {
                audioStream = 7;
            } else if ((attributes.getFlags() & 4) == 4)
            {
                audioStream = 6;
            } else
            {

                // With neither flag bit set, usage decides. Voice, signalling, alarm, the
                // notification family, ringtone and sonification each have their own code, and any
                // other usage, including media, falls to 3.
                switch (attributes.getUsage())
                {
                    case AudioAttributes.USAGE_VOICE_COMMUNICATION:
                    {
                        audioStream = 0;
                        break;
                    }
                    case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
                    {
                        audioStream = 8;
                        break;
                    }
                    case AudioAttributes.USAGE_ALARM:
                    {
                        audioStream = 4;
                        break;
                    }
                    case AudioAttributes.USAGE_NOTIFICATION:
                    case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST:
                    case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT:
                    case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED:
                    case AudioAttributes.USAGE_NOTIFICATION_EVENT:
                    {
                        audioStream = 5;
                        break;
                    }
                    case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                    {
                        audioStream = 2;
                        break;
                    }
                    case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION:
                    {
                        audioStream = 1;
                        break;
                    }
                    default:
                    {
                        audioStream = 3;
                    }
                }
            }
            // Volume control type, maximum volume and current volume are passed through unchanged
            // from PlaybackInfo.
            listener.onAudioInfo(playbackType, audioStream, info.getVolumeControl(), info.getMaxVolume(), info.getCurrentVolume());
        }

    }

    public static Object createMediaController(Context context, Object token)
    {
        // The token must be a MediaSession.Token; any other object throws ClassCastException.
        return new MediaController(context, (MediaSession.Token)token);
    }

    /**
     * Listener side of the bridge. State, metadata and queue arrive typed as Object or List<?>, so
     * implementers cast them back to the platform types they need.
     */
    public static interface ControllerCallbackListener
    {

        void onExtrasChanged2();

        void onPlaybackStateChanged2(Object state);

        void onMetadataChanged2(Object metadata);

        void onQueueChanged(List<?> queue);

        void onQueueTitleChanged2();

        void onSessionDestroyed();

        void onSessionEvent2();

        /**
         * playbackType and the three volume values come straight from PlaybackInfo; audioStream is
         * the code computed by the adapter.
         */
        void onAudioInfo(
                int playbackType,
                int audioStream,
                int volumeControl,
                int maxVolume,
                int currentVolume);

    }

}
