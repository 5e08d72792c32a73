/*
 * Declares PrepareListener, which adds no members to SessionCallbackListener. PrepareCallback is
 * an adapter that wraps such a listener and overrides all four onPrepare variants with empty final
 * bodies. Subclasses cannot change those callbacks, and none of them calls the wrapped listener.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class MediaSessionCallbacks2 {

    public interface PrepareListener extends MediaSessionCallbacks.SessionCallbackListener {
    }

    // Prepare requests are accepted but ignored
    public static final class PrepareCallback<T extends PrepareListener> extends MediaSessionCallbacks.SessionCallbackAdapter<T> {

        public PrepareCallback(final T callback) {
            super(callback);
        }

        @Override
        public final void onPrepare() {
        }

        @Override
        public final void onPrepareFromMediaId(final String mediaId, Bundle extras) {
        }

        @Override
        public final void onPrepareFromSearch(String query, Bundle extras) {
        }

        @Override
        public final void onPrepareFromUri(Uri uri, Bundle extras) {
        }

    }
}
