/*
 * Configures the popular-tracks block for recent tracks. It supplies the recent-tracks header and
 * list view ids, tags the block with the recently played screen type and event, and reports no
 * analytics event. "Show all" opens RecentTracksFragment. TracksViewHolder creates one of these
 * for each home-feed track row.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

public final class RecentTracksPage extends ArtistPopularTracksBlock{

    public RecentTracksPage(@NonNull final View root, @NonNull final BindingContext bindingContext, @NonNull final MainActivity activity) {
        super(root, bindingContext, activity);
    }

    @Nullable
    @Override
    protected final AnalyticsEvent getAnalyticEvent() {
        return null;
    }

    @Override
    protected final int getHeaderId() {
        return R.id.recent_tracks_header;
    }

    @Override
    protected final int getListId() {
        return R.id.last_listened_tracks;
    }

    @Override
    protected final ScreenAnalyticData getAnalyticData() {
        return new ScreenAnalyticData(ScreenType.RECENTLY_TRACKS, EventName.recently_tracks);
    }

    @Override
    protected final void showAllPopular(@Nullable final String albumNameVk, @NonNull final ActivityHolder<MainActivity> activityHolder) {
        // The album name is unused, and the pushed screen receives a new EditState as its state.
        activityHolder.push(RecentTracksFragment.class, new EditState());
    }
}
