/*
 * Handles a click on a popular-tracks or singles header link. It logs the block's tap event when
 * there is one, then lets the block open its full list. ArtistSinglesBlock overrides that step to
 * open the singles screen instead.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class ArtistPopularTracksClickListener implements lyp {

    @NonNull private final ArtistPopularTracksBlock block;
    @Nullable private final String artistId;
    @NonNull private final ActivityHolder activityHolder;

    ArtistPopularTracksClickListener(@NonNull final ArtistPopularTracksBlock block,
                                     @Nullable final String artistId, @NonNull final ActivityHolder activityHolder) {
        this.block = block;
        this.artistId = artistId;
        this.activityHolder = activityHolder;
    }

    @Override
    public void WC() {
        if (block.getAnalyticEvent() != null) {
            Analytics.getInstance().trackEvent(block.getAnalyticEvent());
        }
        // showAllPopular does nothing when artistId is null.
        block.showAllPopular(artistId, activityHolder);
    }

}
