/*
 * Shows a paged list that mixes three kinds of rows, each wrapped in a PlaylistItem subclass whose
 * viewType picks the holder: 1 is a compilations strip, 2 a header line, 3 a single playlist shown
 * as a vertical album cell. getItemViewType asks the base first, createItemViewHolder builds the
 * holder for that type, and bindItem checks that item type and holder class agree before filling
 * the holder. When showIndex is set, the footer text comes from a playlist counter formatter
 * applied to the position.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

import java.util.List;

public final class PlaylistAdapter extends LoadingFooterAdapter {
    private final ActivityHolder<MainActivity>     navigator;
    private final MainActivity         activity;
    private final PlaylistsMonthState  monthState;
    private final CounterTextFormatter counterFormatter;
    private final boolean              showIndex;

    /**
     * Row model; each concrete subclass returns a fixed view type that must match a case in
     * createItemViewHolder.
     */
    public static abstract class PlaylistItem {
        protected abstract int viewType();
    }

    @Override
    public final int getItemViewType(int position) {
        // A 345 from the base is returned before the item is looked at, and a null item also falls
        // back to the base type.
        if (super.getItemViewType(position) == 345) {
            return 345;
        }
        // Every item that is not type 345 is expected to be a PlaylistItem; anything else makes
        // this cast throw.
        PlaylistItem playlistItem = (PlaylistItem) getItem(position);
        if (playlistItem != null) {
            return playlistItem.viewType();
        }
        return super.getItemViewType(position);
    }

    public static final class CompilationItem extends PlaylistItem {
        final List<Tile> compilations;

        public CompilationItem(List<Tile> list) {
            this.compilations = list;
        }

        @Override
        protected final int viewType() {
            return 1;
        }
    }

    public static final class PlaylistEntryItem extends PlaylistItem {
        final Playlist playlist;

        public PlaylistEntryItem(Playlist playlist) {
            this.playlist = playlist;
        }

        @Override
        protected final int viewType() {
            return 3;
        }
    }

    public static final class SubtitleItem extends PlaylistItem {
        final CharSequence first;
        final CharSequence second;

        public SubtitleItem(CharSequence charSequence, CharSequence charSequence2) {
            this.first = charSequence;
            this.second = charSequence2;
        }

        @Override
        protected final int viewType() {
            return 2;
        }
    }

    /**
     * The navigator is taken from the activity's own activity holder, and the counter formatter is
     * built for playlists from the activity's resources.
     */
    public PlaylistAdapter(BindingContext bindingContext, MainActivity mainActivity, PlaylistsMonthState playlistsMonthState, LinearLayoutManager linearLayoutManager, boolean showIndex) {
        super(bindingContext, linearLayoutManager);
        this.navigator = mainActivity.activityHolder;
        this.activity = mainActivity;
        this.monthState = playlistsMonthState;
        this.showIndex = showIndex;
        this.counterFormatter = new CounterTextFormatter(ContentType.PLAYLISTS, mainActivity.getResources());
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(ViewGroup viewGroup, int i) {
        if (i == 345) {
            return super.createItemViewHolder(viewGroup, i);
        }
        switch (i) {
            case 1:
                return new CompilationsViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.holder_compilations, viewGroup), this.navigator, this.monthState);
            case 2:
                return new PlaylistHeaderBlockHolder(this.bindingContext, ViewUtils2.inflate(R.layout.holder_header_view_block, viewGroup));
            case 3:
                return new CompilationAlbumViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.item_album_vertical, viewGroup), this.activity);
            // An unknown type is logged, and an empty plain View is returned instead of throwing,
            // so that row shows nothing.
            default:
                Logger.logError("Invalid viewType " + i);
                return new ItemViewHolder(this.bindingContext, new View(viewGroup.getContext()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    protected final String getFooterText(int position) {
        // With showIndex false, every position gets null as its footer text.
        return this.showIndex ? this.counterFormatter.format(position) : null;
    }

    @Override
    protected final void bindItem(SectionItem.ItemViewHolder itemViewHolder, int i, Object obj) {
        PlaylistItem playlistItem = (PlaylistItem) obj;
        super.bindItem(itemViewHolder, i, playlistItem);
        // Both the item type and the holder class are checked, because a mismatch would fail in
        // the casts; a mismatch is only logged, and the row is left as the base bound it.
        if (playlistItem.viewType() == 1 && (itemViewHolder instanceof CompilationsViewHolder)) {
            List<Tile> compilations = ((CompilationItem) playlistItem).compilations;
            ((CompilationsViewHolder) itemViewHolder).adapter.setItems(compilations);
        } else if (playlistItem.viewType() == 2 && (itemViewHolder instanceof PlaylistHeaderBlockHolder)) {
            // The header is the two parts joined by one space: "Top" and "Mixes" give "Top Mixes",
            // and a null part prints as "null".
            SubtitleItem subtitleItem = (SubtitleItem) playlistItem;
            ((PlaylistHeaderBlockHolder) itemViewHolder).headerBlock.setHeader(String.format("%s %s", subtitleItem.first, subtitleItem.second));
        } else if (playlistItem.viewType() != 3 || !(itemViewHolder instanceof CompilationAlbumViewHolder)) {
            Logger.logError("Invalid combination of item and view holder");
        } else {
            ((CompilationAlbumViewHolder) itemViewHolder).bindCompilation(((PlaylistEntryItem) playlistItem).playlist);
        }
    }
}
