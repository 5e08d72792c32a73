/*
 * Adapts a footer-loading list of PlaylistItem rows with two row looks. The base adapter's regular
 * type 0 becomes 1 (an EditablePlaylistHolder) in normal mode, or 2 (a swipe-to-delete
 * PlaylistSwipeHolder) when editMode is set. Other types pass through to the base. When
 * EditModeConsumer flips editMode and marks rows changed, getItemViewType returns the new type,
 * and PlaylistItemAnimator animates between the two holders. The fragment's click, touch and
 * delete callbacks are handed down to the holders they belong to.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

public final class PlaylistItemAdapter extends LoadingFooterAdapter {

    /**
     * Set to true in the constructor and never changed, so footer text is always produced.
     */
    private final boolean showHeaders;

    private final lyq<PlaylistItem> itemClickListener;
    private final lyr<PlaylistItem, Integer> deleteListener;
    private final lyr<MotionEvent, Integer> touchListener;

    private final PlaylistListSource playlistListSource;

    private final CounterTextFormatter headerFormatter;
    private final MainActivity activity;
    private final ActivityHolder<MainActivity> activityProvider;
    /**
     * Written by EditModeConsumer; read by getItemViewType.
     */
    public boolean editMode;

    public PlaylistItemAdapter(final BindingContext bindings,
                            final LinearLayoutManager layoutManager,
                            final lyq<PlaylistItem> itemClickListener,
                            final lyr<MotionEvent, Integer> touchListener,
                            final lyr<PlaylistItem, Integer> deleteListener,
                            final Resources resources,
                            final PlaylistListSource playlistListSource,
                            final MainActivity activity,
                            final ActivityHolder<MainActivity> activityProvider) {
        super(bindings, layoutManager);
        this.itemClickListener = itemClickListener;
        this.touchListener = touchListener;
        this.deleteListener = deleteListener;
        this.showHeaders = true;
        this.headerFormatter = new CounterTextFormatter(ContentType.PLAYLISTS, resources);
        this.playlistListSource = playlistListSource;
        this.activity = activity;
        this.activityProvider = activityProvider;
    }

    @Override
    protected final void bindItem(final BaseViewHolder2 holder,
                           final int position, final Object item) {
        final PlaylistItemHolder productItemHolder = (PlaylistItemHolder) holder;
        final PlaylistItem playlistItem = (PlaylistItem) item;
        // editable is overwritten on every bind, so a change to the source's editability shows up
        // on the next rebind.
        playlistItem.editable = playlistListSource.isEditable();
        productItemHolder.bind(playlistItem);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Delegates so that all holder creation, including the base adapter's own types, goes
        // through createItemViewHolder.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(final ViewGroup parent, final int viewType) {
        // view type 345 is created by the base adapter
        if (viewType != 345) {
            switch (viewType) {
                case 1:
                    // Normal-mode rows route taps to the fragment's item-click consumer.
                    return new EditablePlaylistHolder(bindingContext, ViewUtils2.inflate(R.layout.item_playlist_editable, parent),
                            itemClickListener::bK, playlistListSource, activity, activityProvider);
                case 2:
                    // Edit-mode rows receive the touch callback that starts dragging and the
                    // delete callback for the background view.
                    return new PlaylistSwipeHolder(bindingContext, ViewUtils2.inflate(R.layout.item_playlist_swipe, parent),
                            touchListener, deleteListener, activity);
                default:
                    // Only types 1 and 2 are mapped here, matching what getItemViewType returns
                    // for regular items.
                    throw new ShouldNotHappenException();
            }
        }
        return super.createItemViewHolder(parent, viewType);
    }

    @Override
    public final int getItemViewType(final int position) {
        // Example: with editMode true a regular row reports 2 and becomes a PlaylistSwipeHolder;
        // with it false the row reports 1. Any non-zero base type is returned unchanged.
        return super.getItemViewType(position) == 0
                ? (editMode ? 2 : 1)
                : super.getItemViewType(position);
    }

    @Override
    protected final String getFooterText(final int itemPosition) {
        // itemPosition goes to the playlist counter formatter.
        return showHeaders
                ? headerFormatter.format(itemPosition)
                : null;
    }
}
