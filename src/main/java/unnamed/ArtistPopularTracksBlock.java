package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.SinglesGridLayoutManager;
import com.uma.plus.ui.redesign.HeaderBlockView;

import java.util.ArrayList;
import java.util.List;

/**
 * Block which shows list of artist's popular tracks (or singles)
 */
public class ArtistPopularTracksBlock implements BlockView {

    @NonNull private final HeaderBlockView header;
    @NonNull private final RecyclerView list;
    @NonNull private final SimpleTrackAdapter adapter;

    /**
     * Called from the constructor before subclass fields are set, so overrides must return
     * constants.
     */
    protected int getHeaderId() {
        return R.id.artist_popular_tracks_header;
    }

    protected int getListId() {
        return R.id.artist_popular_tracks_list;
    }

    /**
     * Creates new block
     * @param parentView - parent layout
     * @param bindingContext - context of bindings
     * @param activity - activity to start actions upon
     */
    public ArtistPopularTracksBlock(@NonNull final View parentView, @NonNull final BindingContext bindingContext,
                                    @NonNull final MainActivity activity) {
        this.header = parentView.findViewById(getHeaderId());
        this.list = parentView.findViewById(getListId());
        // Snaps items to the center, unlike the start-snapping blocks. Nested scrolling is off.
        new SnapToCenterHelper().attachToRecyclerView(list);
        list.setNestedScrollingEnabled(false);
        adapter = new SimpleTrackAdapter(bindingContext, activity.getComponent(), activity, (LinearLayoutManager) list.getLayoutManager());
        list.setAdapter(adapter);
    }

    /**
     * Subclasses override this. The click listener skips tracking when it returns null.
     */
    protected AnalyticsEvent getAnalyticEvent() {
        return new ArtistScreenTapEvent(ArtistTap.Popular);
    }

    /**
     * Opens default screen with all popular tracks (or singles)
     * @param artistId - id of artist, for whom list will be shown
     * @param activityHolder - activity holder
     */
    protected void showAllPopular(@Nullable final String artistId, @NonNull final ActivityHolder<MainActivity> activityHolder) {
        // Without an artist id, the link does nothing.
        if (artistId != null) {
            activityHolder.openScreen(ArtistPopularFragment.class, new ArtistTracksState(artistId, getTitle()));
        }
    }

    @Override
    public final void setTitle(@NonNull final String title) {
        header.setHeader(title);
    }

    /**
     * Header text as a string. It is reused as the title of the screen opened from the link.
     */
    protected final @NonNull String getTitle()  {
        return String.valueOf(header.getHeader());
    }

    protected ScreenAnalyticData getAnalyticData() {
        return new ScreenAnalyticData(ScreenType.ARTIST_POPULAR_TRACKS, EventName.artist_popular);
    }

    /**
     * Binds tracks to block or hides the header if no tracks
     * @param tracks - tracks to show
     * @param artistId - id of artist whose tracks are shown
     * @param activity - activity to start actions upon
     * @param activityHolder - activity holder
     */
    public final void bindTracks(@NonNull final List<Track> tracks, @Nullable final String artistId,
                                 @NonNull final MainActivity activity, @NonNull final ActivityHolder<MainActivity> activityHolder) {
        if (tracks.isEmpty()) {
            header.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
        } else {
            // More than 3 tracks use the grid layout. So 4 tracks give a grid and 3 give a
            // vertical list.
            list.setLayoutManager(tracks.size() > 3 ? new SinglesGridLayoutManager(activity)
                    : new LinearLayoutManager(activity));
            header.setVisibility(View.VISIBLE);
            // The listener calls back into this block, so subclass overrides of the tap event and
            // the target screen apply.
            header.setLinkClick(new ArtistPopularTracksClickListener(this, artistId, activityHolder));
            list.setVisibility(View.VISIBLE);
            // The tracks are copied into a new list, so later changes to the caller's list do not
            // reach the track list.
            final TrackList.Builder builder = new TrackList.Builder<>(new ObservableCollection<>(new ArrayList<>(tracks)),
                    new ListReorderer());
            builder.trackActionStatesService = activity.getComponent().dataComponent.trackActionStatesService;
            builder.trackFileController = activity.getComponent().dataComponent.trackFileController;
            final TrackList trackList = builder.setSource(getAnalyticData()).build();
            adapter.setTrackList(trackList);
        }
    }

}
