/*
 * Hosts a list of artists, backed by an ArtistsAdapter, under a header, and exposes the navigator
 * and genre id that GenreClickListener reads. The scroll position is shared through the given
 * ScrollableState under one fixed key. The constructor restores that position once, and a
 * FirstVisibleItemListener then stores each new first visible item.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

public final class ArtistsGridViewHolder extends BaseViewHolder2 {
    final String genreId;
    final ActivityHolder<MainActivity> navigator;
    public final MainActivity activity;
    public final ArtistsAdapter artistsAdapter;
    public final HeaderBlockView headerView;

    public ArtistsGridViewHolder(@NonNull final BindingContext viewController, @NonNull final View itemView,
                                 @NonNull final MainActivity activity, ScrollableState scrollableState, String genreId) {
        super(viewController, itemView);
        navigator = activity.activityHolder;
        this.activity = activity;
        this.genreId = genreId;
        artistsAdapter = new ArtistsAdapter(viewController, activity, genreId);

        headerView = itemView.findViewById(R.id.artistsHeader);
        final RecyclerView recyclerView = itemView.findViewById(R.id.artistsRecycler);
        // With nested scrolling off, this inner list does not pass its scrolls on to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(artistsAdapter);
        recyclerView.scrollToPosition(scrollableState.getScrollValue("ARTISTS_VIEW_HOLDER_SCROLL_POSITION_KEY"));
        recyclerView.addOnScrollListener(new FirstVisibleItemListener(firstVisibleItem ->
                scrollableState.putScrollValue("ARTISTS_VIEW_HOLDER_SCROLL_POSITION_KEY", firstVisibleItem)));
    }
}
