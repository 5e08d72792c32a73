/*
 * Reuses ArtistPopularTracksBlock to show an artist's singles. The base constructor calls the
 * overridden getHeaderId and getListId, so it finds the singles views. The remaining overrides
 * change the analytics source, the tap event and the screen that opens from the header link.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.uma.plus.activities.MainActivity;

/**
 * Block which shows artist's singles
 * */
public final class ArtistSinglesBlock extends ArtistPopularTracksBlock {

    /**
     * Constructs new block
     * @param parentView - parent layout
     * @param bindingContext - context of bindings
     * @param activity - activity to start actions upon
     * */
    public ArtistSinglesBlock(@NonNull final View parentView, @NonNull final BindingContext bindingContext,
                              @NonNull final MainActivity activity) {
        // The base constructor calls getHeaderId and getListId during this call, so those
        // overrides must return constants and must not depend on state of this subclass.
        super(parentView, bindingContext, activity);
    }

    @Override
    protected ScreenAnalyticData getAnalyticData() {
        return new ScreenAnalyticData(ScreenType.ARTIST_SINGLES, EventName.artist_singles);
    }

    @Override
    protected AnalyticsEvent getAnalyticEvent() {
        return new ArtistScreenTapEvent(ArtistTap.Singles);
    }

    @Override
    protected void showAllPopular(@Nullable final String artistId, @NonNull final ActivityHolder<MainActivity> activityHolder) {
        // Like the base method, this does nothing without an artist id; it opens
        // ArtistSinglesFragment with the header text as title.
        if (artistId != null) {
            activityHolder.openScreen(ArtistSinglesFragment.class, new ArtistTracksState(artistId, getTitle()));
        }
    }

    @Override
    protected final int getHeaderId() {
        return R.id.artist_singles_header;
    }

    @Override
    protected final int getListId() {
        return R.id.artist_singles_list;
    }

}
