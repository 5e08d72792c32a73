/*
 * Extends the session callback adapter with an onPlayFromUri override that does nothing, so
 * play-from-URI requests are ignored; UriCallbackListener adds no methods beyond
 * SessionCallbackListener.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class MediaSessionUriCallbacks
{

    public static class UriCallbackAdapter<T extends UriCallbackListener> extends MediaSessionCallbacks.SessionCallbackAdapter<T>
    {

        public UriCallbackAdapter(T delegate)
        {
            super(delegate);
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras)
        {

        }

    }
    public static interface UriCallbackListener extends MediaSessionCallbacks.SessionCallbackListener
    {
    }


}
