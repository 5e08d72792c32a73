/*
 * Adapters that forward android MediaBrowser connection and subscription callbacks to small
 * listener interfaces. Each adapter holds its listener and passes each call through unchanged, so
 * callers implement only the interface rather than subclassing the framework callbacks.
 */
package unnamed;

import android.media.browse.MediaBrowser;

import java.util.List;

public final class MediaBrowserCallbacks {

    public interface ConnectionListener {

        void onConnected();

        void onConnectionSuspended();

        void onConnectionFailed();
    }

    public static final class ConnectionCallbackAdapter<T extends ConnectionListener> extends MediaBrowser.ConnectionCallback {

        protected final T listener;

        public ConnectionCallbackAdapter(final T listener) {
            this.listener = listener;
        }

        /**
         * Final, so subclasses cannot bypass the forwarding to the listener.
         */
        @Override
        public final void onConnected() {
            listener.onConnected();
        }

        @Override
        public final void onConnectionSuspended() {
            listener.onConnectionSuspended();
        }

        @Override
        public final void onConnectionFailed() {
            listener.onConnectionFailed();
        }
    }

    public interface ChildrenListener {
        void onChildren(List<?> children);

    }

    public static class ChildrenSubscriptionCallback<T extends ChildrenListener> extends MediaBrowser.SubscriptionCallback {
        protected final T listener;

        public ChildrenSubscriptionCallback(final T listener) {
            this.listener = listener;
        }

        @Override
        public void onChildrenLoaded(final String parentId, final List<MediaBrowser.MediaItem> children) {
            // The parent id is dropped. Listeners receive only the list of loaded items.
            listener.onChildren(children);
        }

        /**
         * Subscription errors are ignored, so the listener receives no call when loading fails.
         */
        @Override
        public void onError(final String id) {
            //NO_OP
        }
    }
}
