/*
 * Opens the tabbed picker screen for a single track. It collapses the bottom sheet, dismisses
 * dialog fragments and logs an add-to-playlist event of the Track type. Then it shows TabsFragment
 * with a FavoritesTabState that holds only this track and carries the source's tag.
 */
package unnamed;

import java.util.Collections;

final class TrackFavoritesAction implements lyp {
    private final TrackMenuBuilder controller;
    private final TrackContainer item;
    private final TrackList<?> source;
    private final boolean openFavorites;

    TrackFavoritesAction(TrackMenuBuilder controller, TrackContainer item, TrackList<?> source, boolean openFavorites) {this.controller = controller;
        this.item = item;
        this.source = source;
        this.openFavorites = openFavorites;
    }

    @Override
    public final void WC() {
        controller.activity.bottomSheetController.collapseSheet();
        UiHelper.dismissDialogFragments(controller.activity);
        Analytics.getInstance().trackEvent(new AddToPlaylistEvent(AddToPlaylistType.Track));
        ActivityHolder navigator = controller.activity.activityHolder;
        BaseTrackListState.Builder builder = new FavoritesTabState.Builder(
                new TrackSource(Collections.singleton(item.getTrack())));
        builder.trackListTag = source.source.tag;
        // The builder was created as a FavoritesTabState.Builder just above, so this cast holds;
        // openFavorites sets whether the favorites tab is opened.
        FavoritesTabState.Builder pickerBuilder = (FavoritesTabState.Builder) builder;
        pickerBuilder.openFavoritesTab = openFavorites;
        navigator.show(TabsFragment.class, pickerBuilder.build());
    }
}
