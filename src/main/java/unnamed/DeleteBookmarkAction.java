/*
 * Removes a post from bookmarks in the same way as the add action. It logs the delete to both
 * analytics channels and sends a REMOVE request for the post id while a loading dialog is shown.
 * The boolean result goes, with the adapter, to RemoveBookmarkResult, and errors go to the
 * activity.
 */
package unnamed;

import android.app.Dialog;

final class DeleteBookmarkAction implements Action {
    private final FeedPostHolder host;
    private final Feed post;
    /**
     * The adapter is passed on so the result handler can drop the post from a bookmarks list
     * instead of only clearing its flag.
     */
    private final FeedAdapter feedAdapter;

    DeleteBookmarkAction(FeedPostHolder host, Feed post, FeedAdapter feedAdapter) {
        this.host = host;
        this.post = post;
        this.feedAdapter = feedAdapter;
    }

    @Override
    public void run() {
        final Dialog dialog = UiHelper.createLoadingDialog(host.activity);
        FlurryReporter flurryReporter = this.host.analytics;
        FlurryReporter.logEvent(AnalyticsCategory.BOOKMARKS, "delete", post.actor.profileLink, CacheAnalytics.getTypeName(post.actor.group));
        Analytics.getInstance().trackEvent(new BookmarkEvent(BookmarkAction.Delete));
        this.host.rxHelper.subscribe(this.host.
                        bookmarkService.
                        request(new BookmarkRequest(post.id,
                                BookmarkRequest.Type.REMOVE)).doOnSubscribe(dialog::show).doAfterTerminate(dialog::dismiss),
                new RemoveBookmarkResult(host, feedAdapter, post), host.activity::showError);
    }
}
