/*
 * Builds and shows the post's context menu on click. After logging a genres feed tap when that is
 * the source, it adds the actor entry and the save-to-playlist item and asks the holder for the
 * play-next and play-all items. It then adds a bookmark toggle and a reshare item when the post
 * allows them and shows the list in a dialog. Each item wraps one of the feed action classes bound
 * to this holder and post.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class FeedPostMenuClickListener implements View.OnClickListener {
    private final FeedPostHolder host;
    private final EventName trackerFrom;
    private final Feed post;
    private final FeedAdapter feedAdapter;
    /**
     * True when sharing targets a message.
     */
    private final boolean toMessage;

    public FeedPostMenuClickListener(FeedPostHolder host,
                                  EventName trackerFrom,
                                  Feed post,
                                  FeedAdapter feedAdapter,
                                  boolean toMessage) {
        this.host = host;
        this.trackerFrom = trackerFrom;
        this.post = post;
        this.feedAdapter = feedAdapter;
        this.toMessage = toMessage;
    }

    @Override
    public void onClick(View v) {
        if (trackerFrom == EventName.genres_feed) {
            Analytics.getInstance().trackEvent(new TrendScreenTapEvent(TrendTab.Feed));
        }
        final List<OptionItem> menuItems = new ArrayList<>();
        // The actor entry is always added first, so the menu is never empty.
        menuItems.add(new ScreenEvent(post.actor, host.activity.activityHolder));
        // add to playlist
        menuItems.add(new ActionTextEvent
                (host.getString(R.string.menu_save_in_playlist),
                        R.drawable.ui_ico_context_add_to_playlist_black,
                        new SavePostToPlaylistAction(host, post)));
        // queue / play all
        host.addQueueMenuItem(post, trackerFrom, menuItems);
        // At most one of the two items is added, since play-all needs no track with a state and
        // play-next needs at least two.
        host.addPlayAllMenuItem(post, menuItems);
        // toggle bookmark
        if (post.bookmarkable) {
            // The toggle follows the local flag. The add and remove result handlers update that
            // flag after a successful request, or remove the post from a bookmarks list, so the
            // next menu offers the opposite action.
            if (post.bookmarked) {
                menuItems.add(new ActionTextEvent(
                        host.getString(R.string.menu_delete_bookmark),
                        R.drawable.ui_ico_context_remove_from_favorite_black,
                        new DeleteBookmarkAction(host, post, feedAdapter)));
            } else {
                menuItems.add(new ActionTextEvent(
                        host.getString(R.string.menu_add_bookmark),
                        R.drawable.ui_ico_context_remove_from_favorite_black,
                        new AddBookmarkAction(host, post)));
            }
        }
        // share
        if (post.canReshare) {
            // When toMessage is false, reshare is always offered. For example, toMessage true with
            // a user type that disallows message sharing drops the item.
            if (!toMessage || host.activity.userInfo.userType.sharingToMessageAllowed) {
                menuItems.add(new ActionTextEvent
                        (host.getString(R.string.menu_reshare),
                                R.drawable.ui_ico_context_share_black,
                                new ReshareAction(host, post, toMessage)));
            }
        }
        UiHelper.showListDialog(host.activity, menuItems);
    }
}
