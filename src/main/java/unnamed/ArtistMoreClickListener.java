/*
 * Handles a click on the profile block header. It logs a Profile tap event and opens
 * GroupsFragment, with the block's header text as title and the items given at construction.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.List;

final class ArtistMoreClickListener implements lyp {

    @NonNull private final ArtistProfileBlock block;
    @NonNull private final ActivityHolder activityHolder;
    /**
     * A raw list, passed unchanged to GroupsListState.
     */
    @NonNull private final List items;

    ArtistMoreClickListener(@NonNull final ArtistProfileBlock block,
                            @NonNull final ActivityHolder activityHolder, @NonNull final List items) {
        this.block = block;
        this.activityHolder = activityHolder;
        this.items = items;
    }

    @Override
    public void WC() {
        Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.Profile));
        activityHolder.openScreen(GroupsFragment.class, new GroupsListState(String.valueOf(block.header.getHeader()), items));
    }

}
