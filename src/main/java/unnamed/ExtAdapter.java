package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.R;
import com.uma.plus.activities.MainActivity;

import java.util.Collection;

import ru.touchin.roboswag.core.observables.collections.loadable.LoadingMoreList;

/**
 * Track adapter of the my-music screens. Above the tracks it holds, for a searchable list, a
 * search row (type 5) bound to the screen's query, the playlists row (type 4) once playlists are
 * set, the shuffle-all row (type 8) and the download progress row (type 6) that ProgressRowUpdater
 * adds and removes. The loading listener hears true while a new track source that loads (a
 * LoadingMoreList) loads its first items and false once they are there.
 */
public final class ExtAdapter<T extends TrackContainer> extends TrackAdapter<T> {
    /**
     * View type of the search row, the first row of a searchable list.
     */
    static final int FILTER_TYPE = 5;
    /**
     * View type of the playlists row, right after the search row.
     */
    static final int PLAYLISTS_TYPE = 4;
    /**
     * View type of the download progress row, appended after the other header rows.
     */
    static final int PROGRESS_TYPE = 6;
    /**
     * View type of the tracks' header of an editable list, right above the tracks: its Edit runs
     * editAction.
     */
    static final int TRACKS_HEADER_TYPE = 2;
    /**
     * View type of the shuffle-all row, after the filter and playlists rows: a tap plays the list shuffled.
     */
    static final int SHUFFLE_TYPE = 8;

    /**
     * Shown by the progress row: true offers save all, false offers delete all; the action runs on
     * a tap.
     */
    public SafePair<Boolean, Action> progressState;
    /**
     * The screen's filter state; the playlists row keeps its scroll position there.
     */
    public FilterState filterState;
    /**
     * The signed-in user, handed to the playlist cards.
     */
    public lyb<User> userObservable;
    /**
     * The edit screen's entry of the list (MyMusicClickAction, SavedMusicClickAction).
     */
    public lyp editAction;

    private final Consumer<Boolean> loadingListener;
    private lyj sourceLoading;
    private Collection<?> playlists;
    private ScreenAnalyticData playlistsSection;

    /**
     * @param editable        the tracks get a header whose Edit opens the list's edit screen
     * @param hideUnavailable track rows whose track can't be played collapse
     * @param showIndex       the footer shows the track count
     * @param searchable      the list starts with the search row
     */
    public ExtAdapter(BindingContext bindingContext, CoreComponent coreComponent, MainActivity activity,
                      boolean editable, boolean hideUnavailable, boolean showIndex, boolean searchable,
                      LinearLayoutManager layoutManager, Consumer<Boolean> loadingListener) {
        super(bindingContext, coreComponent, activity, showIndex, hideUnavailable, layoutManager);
        this.loadingListener = loadingListener;
        if (searchable) {
            itemTypes.add(FILTER_TYPE);
        }
        itemTypes.add(SHUFFLE_TYPE);
        if (editable) {
            itemTypes.add(TRACKS_HEADER_TYPE);
        }
    }

    /**
     * Shows the source's tracks; the loading listener follows the load of its first items when the
     * source loads them (a collection in memory holds them, and its screen shows empty or content).
     */
    public final void setTrackSource(TrackList<T> source) {
        setTrackList(source);
        if (sourceLoading != null) {
            sourceLoading.atf();
            sourceLoading = null;
        }
        if (source != null && source.observableCollection instanceof LoadingMoreList) {
            loadingListener.accept(true);
            sourceLoading = bindingContext.subscribe(source.loadRange(0, 1).first(),
                    items -> loadingListener.accept(false), error -> loadingListener.accept(false));
        }
    }

    /**
     * Shows the playlists in the playlists row, tagged with the section's analytics; an empty
     * collection removes the row.
     */
    public final void setItems(Collection<?> playlists, ScreenAnalyticData section) {
        this.playlists = playlists;
        this.playlistsSection = section;
        final int position = itemTypes.indexOf(PLAYLISTS_TYPE);
        if (playlists.isEmpty()) {
            if (position != -1) {
                itemTypes.remove(position);
                notifyItemRemoved(position);
            }
        } else if (position == -1) {
            final int insertAt = itemTypes.indexOf(FILTER_TYPE) + 1;
            itemTypes.add(insertAt, PLAYLISTS_TYPE);
            notifyItemInserted(insertAt);
        } else {
            notifyItemChanged(position);
        }
    }

    @Override
    public final BaseViewHolder2 createHolder(ViewGroup parent, int viewType) {
        if (viewType == PLAYLISTS_TYPE) {
            return new PlaylistsBlockViewHolder(bindingContext, ViewUtils2.inflate(R.layout.block_playlists, parent),
                    new TrackDataConsumer(this), filterState, activity);
        }
        if (viewType == FILTER_TYPE) {
            return new SearchViewHolder(ViewUtils2.inflate(R.layout.holder_track_filter, parent));
        }
        if (viewType == SHUFFLE_TYPE) {
            return new TariffSelectorBlock<T>(ViewUtils2.inflate(R.layout.holder_shuffle_all, parent), bindingContext,
                    getTrackList() != null && getTrackList().favoriteList);
        }
        if (viewType == PROGRESS_TYPE) {
            return new ProgressViewHolder(ViewUtils2.inflate(R.layout.holder_action_text_view, parent));
        }
        if (viewType == TRACKS_HEADER_TYPE) {
            return new GenericHeaderViewHolder<T>(ViewUtils2.inflate(R.layout.holder_generic_header, parent), bindingContext, false);
        }
        return super.createHolder(parent, viewType);
    }

    @Override
    public final void bindHolder(BaseViewHolder2 holder, int position) {
        if (holder instanceof PlaylistsBlockViewHolder) {
            final PlaylistsBlockViewHolder block = (PlaylistsBlockViewHolder) holder;
            block.adapter.screenAnalyticData = playlistsSection;
            block.adapter.pendingData = userObservable;
            block.adapter.setItems(playlists);
            // The header opens all of the user's playlists (PlaylistFragment: edit, reorder, delete).
            block.headerBlock.setLinkClick(new PlaylistsClickAction(block, new EditableUserPlaylistsSource(userId, (Collection<PlaylistInfo>) playlists)));
            if (filterState != null) {
                block.recyclerView.scrollToPosition(filterState.playlistsPosition);
            }
            return;
        }
        if (holder instanceof TariffSelectorBlock) {
            ((TariffSelectorBlock) holder).bindPlayback(component, activity, trackStates.q(NonNullFilter2.NON_NULL), null);
            return;
        }
        if (holder instanceof ExtAdapter.ProgressViewHolder) {
            ((ExtAdapter.ProgressViewHolder) holder).bind(progressState);
            return;
        }
        if (holder instanceof TrackAdapter.SearchViewHolder) {
            ((TrackAdapter.SearchViewHolder) holder).bind();
            return;
        }
        if (holder instanceof GenericHeaderViewHolder) {
            ((GenericHeaderViewHolder) holder).headerBlock.setHeader(R.string.tracks);
            ((GenericHeaderViewHolder) holder).headerBlock.setAction(R.string.edit_mode_title, editAction);
            return;
        }
        super.bindHolder(holder, position);
    }

    /**
     * The download progress row: a text action, save all or delete all.
     */
    final class ProgressViewHolder extends BaseViewHolder2 {
        private final TextView actionView;

        ProgressViewHolder(android.view.View itemView) {
            super(bindingContext, itemView);
            this.actionView = itemView.findViewById(R.id.action_text_textview);
        }

        final void bind(SafePair<Boolean, Action> state) {
            if (state == null) {
                actionView.setText(null);
                ViewUtils2.setOnClick(actionView, (lyp) null);
                return;
            }
            actionView.setText(state.first ? R.string.save_tracks_title : R.string.delete_all_saved_title);
            ViewUtils2.setOnClick(actionView, state.second);
        }
    }
}
