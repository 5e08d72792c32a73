/*
 * Builds the playlists block: a fixed header text and a RecyclerView driven by a horizontal
 * HeaderAdapter whose item clicks are passed to the given lyq's bK. When a FilterState is given,
 * every scroll stores the first visible position in its playlistsPosition. The navigation field is
 * kept for PlaylistsClickAction.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

public final class PlaylistsBlockViewHolder extends BaseViewHolder2 {

    public final HeaderBlockView headerBlock;
    public final RecyclerView recyclerView;
    public final HeaderAdapter adapter;
    public final FilterState playlistsState;
    final PlaylistNavigator navigation;

    public PlaylistsBlockViewHolder(final BindingContext bindingContext, final View itemView, final lyq<PlaylistInfo> playlistConsumer, final FilterState
            scrollState, final MainActivity activity) {
        super(bindingContext, itemView);

        this.playlistsState = scrollState;

        this.headerBlock = (HeaderBlockView) itemView.findViewById(R.id.playlists_block_header);

        this.recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        // The RecyclerView must already have a LinearLayoutManager, or this cast fails; the same
        // manager is read again in onScrolled.
        this.adapter = new HeaderAdapter(bindingContext, HeaderAdapter.Orientation.HORIZONTAL, activity, (LinearLayoutManager) this.recyclerView
                .getLayoutManager(), false);
        this.adapter.setOnItemClick(playlist -> playlistConsumer.bK(playlist));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setNestedScrollingEnabled(false);

        if (scrollState != null) {
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                    final int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no
                    // item is laid out, for example with an empty list, so 0 is stored instead.
                    scrollState.playlistsPosition = (firstVisible == -1 ? 0 : firstVisible);
                }
            });
        }

        // Setup headers
        ((HeaderBlockView) itemView.findViewById(R.id.playlists_block_header)).setHeader(R.string.playlists_header);

        navigation = new PlaylistNavigator(activity.activityHolder);
    }
}
