/*
 * Home-feed row that shows a block of tracks by wrapping its inflated view in a RecentTracksPage.
 * Both bind and bindTracks pass the list to that page together with the activity and its activity
 * holder, which the page's "show all" uses to open the full recent-tracks screen.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

import java.util.List;

public final class TracksViewHolder extends BindableViewHolder {

    private final MainActivity activity;
    private final RecentTracksPage recentTracksPage;

    @Override
    public void bind(Object data) {
        // The raw cast means data must be a list of tracks for the page to bind it.
        bindTracks((List) data);
    }

    public TracksViewHolder(@NonNull final ViewGroup parent, @NonNull final BindingContext bindingContext,
                            @NonNull final MainActivity activity) {
        super(ViewUtils2.inflate(R.layout.view_tracks_in_home_feed, parent));
        this.activity = activity;
        this.recentTracksPage = new RecentTracksPage(itemView, bindingContext, activity);
    }

    public void bindTracks(@NonNull List<Track> albumTracks) {
        recentTracksPage.bindTracks(albumTracks, null, activity, activity.activityHolder);
    }
}
