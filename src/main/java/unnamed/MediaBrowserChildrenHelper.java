/*
 * Connects a media browser subscription to a listener that only needs the loaded list of children.
 * The parent id and options bundle are dropped.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;

import java.util.List;

public final class MediaBrowserChildrenHelper {

    public static final class ChildrenSubscriptionCallback<T extends ChildrenListener>
    extends MediaBrowserBase.SubscribeCallback<T> {
        public ChildrenSubscriptionCallback(T listener) {
            super(listener);
        }

        /**
         * Passes the item list straight to the listener, which is cast from the base class's
         * generic field.
         */
        @Override
        public final void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> list, Bundle bundle) {
            ((ChildrenListener)this.listener).onChildren(list);
        }

        /**
         * Subscription errors are ignored, so the listener is not told when loading fails.
         */
        @Override
        public final void onError(String parentId, Bundle bundle) {
        }
    }

    /**
     * It is also a connection callback, so one object can watch both the connection and its
     * children.
     */
    public static interface ChildrenListener
    extends MediaBrowserBase.ConnectionCallback {
        public void onChildren(List<?> children);
    }

}
