package unnamed;

import android.view.View;

/**
 * Click listener form of OpenGenresFeedAction: logs the genres feed tap when the source matches,
 * then opens the user's own profile (FeedAdapter sets it on a repost of the user's own post).
 */
public final class GenresFeedClickListener implements View.OnClickListener {
    private final FeedPostHolder host;
    private final EventName trackerFrom;

    public GenresFeedClickListener(FeedPostHolder host, EventName trackerFrom) {
        this.host = host;
        this.trackerFrom = trackerFrom;
    }

    @Override
    public void onClick(View v) {
        FeedPostHolder.logGenresFeedEvent(trackerFrom);
        host.activity.openOwnProfile();
    }
}
