/*
 * Adds a feed post to bookmarks. It logs the add to both analytics channels, then sends an ADD
 * bookmark request for the post id while a loading dialog is shown. The result goes to
 * AddBookmarkResult, and failures go to the activity's error display.
 */
package unnamed;

import android.app.Dialog;

final class AddBookmarkAction implements Action {
    private final FeedPostHolder host;
    private final Feed post;

    AddBookmarkAction(FeedPostHolder host, Feed post) {
        this.host = host;
        this.post = post;
    }

    @Override
    public void run() {
        final Dialog dialog = UiHelper.createLoadingDialog(host.activity);
        FlurryReporter flurryReporter = this.host.analytics;
        FlurryReporter.logEvent(AnalyticsCategory.BOOKMARKS, "add", post.actor.profileLink, CacheAnalytics.getTypeName(post.actor.group));
        Analytics.getInstance().trackEvent(new BookmarkEvent(BookmarkAction.Add));
        // The dialog appears when the request is subscribed and is dismissed after the request
        // completes or errors, so a failed request does not leave it on screen.
        this.host.rxHelper.subscribe(
                this.host.
                        bookmarkService.
                        request(new BookmarkRequest(
                                post.id,
                                BookmarkRequest.Type.ADD)).doOnSubscribe(dialog::show).doAfterTerminate(dialog::dismiss),
                new AddBookmarkResult(host, post), host.activity::showError);
    }
}
