/*
 * Shows a compilations block: a header, and a nested RecyclerView fed by an AlbumAdapter. The
 * list's scroll position is kept in the ScrollableState under a fixed key; it is restored when the
 * holder is built and written back through a FirstVisibleItemListener. bindCompilations sets the
 * header, gives the adapter its analytics data and items, and adds a header action only when the
 * feed has a month list. CompilationsHeaderClickAction reads the navigator, genre id, flags and
 * source name stored here.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.HeaderBlockView;

import java.util.List;

public final class CompilationsBlockViewHolder extends BaseViewHolder2 {
    private final HeaderBlockView headerBlock;
    private final AlbumAdapter adapter;

    private final MainActivity activity;
    final ActivityHolder<MainActivity> navigator;
    final String genreId;

    final boolean isFromMain;
    final String sourceName;

    public CompilationsBlockViewHolder(final BindingContext bindingContext, final View itemView, final MainActivity activity,
            final ScrollableState scrollState, final boolean isFromMain, final String genreId, final String sourceName) {
        super(bindingContext, itemView);

        this.navigator = activity.activityHolder;
        this.activity = activity;

        this.isFromMain = isFromMain;
        this.genreId = genreId;
        this.sourceName = sourceName;

        this.adapter = new AlbumAdapter(bindingContext, activity, sourceName);

        this.headerBlock = (HeaderBlockView) itemView.findViewById(R.id.compilations_block_header);

        final RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.compilations_block_list);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(this.adapter);
        // The position is read only once, at construction; the listener below writes under the
        // same key, so a newly built holder starts where the last one stopped.
        recyclerView.scrollToPosition(scrollState.getScrollValue("COMPILATIONS_VIEW_HOLDER_SCROLL_POSITION_KEY"));
        recyclerView.addOnScrollListener(new FirstVisibleItemListener(integer -> scrollState.putScrollValue
                ("COMPILATIONS_VIEW_HOLDER_SCROLL_POSITION_KEY", integer)));
    }

    public final void bindCompilations(final List<Playlist> compilations, final Feed compilationsData, final ScreenAnalyticData screenAnalyticData) {
        this.headerBlock.setHeader(compilationsData.title);
        this.adapter.screenAnalyticData = screenAnalyticData;
        this.adapter.setItems(compilations);
        // Without a month list the action is set to nulls, so a reused holder does not keep the
        // action from the previous feed.
        if (compilationsData.playlistMonthList != null) {
            this.headerBlock.setAction(FormatUtils.orPlaceholder(compilationsData.actionTitle, this.activity), new CompilationsHeaderClickAction(this, compilationsData, compilations));
        } else {
            this.headerBlock.setAction(null, null);
        }
    }

    /**
     * Identity conversion, used as a method reference when the compilation list is mapped to
     * PlaylistInfo items; a Playlist is passed through unchanged.
     */
    static final PlaylistInfo asAlbumItem(Playlist compilation) {
        return compilation;
    }

}
