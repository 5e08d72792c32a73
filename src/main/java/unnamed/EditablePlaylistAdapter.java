/*
 * Shows a playlist being edited: an editable header row with title, description and cover, then
 * selectable track rows, then one footer row with the track count. The adapter always reports one
 * row more than items holds, and the last position is the footer whatever items contains. Binding
 * takes optional payloads from ItemDiffCallback, so a header or track row can refresh only the
 * parts that changed. A HeaderItem is bound only at position 0.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EditablePlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and read on every count and bind; it starts empty, so the adapter still has one row,
     * the footer.
     */
    public List<Item> items = Collections.emptyList();
    /**
     * Read only when a header holder is created; false collapses that holder to zero height, so
     * changing it later affects only header holders created afterwards.
     */
    public boolean showFirstItem = true;
    private final BindingContext compositeDisposable;
    /**
     * Given the TrackItem at a row position through SelectionListener.
     */
    final Consumer<TrackItem> selectionListener;
    private final RxBiConsumer<MotionEvent, Integer> touchPositionFunction;
    private final Action clickHandler;
    private final Action longClickHandler;

    /**
     * The footer's root view is itself the TextView that shows the track count text.
     */
    static final class FooterViewHolder extends BaseViewHolder2 {
        final TextView textView = (TextView) this.itemView;
        final CounterTextFormatter formatter;

        public FooterViewHolder(BindingContext compositeDisposable, ViewGroup parent) {
            super(compositeDisposable, ViewUtils2.inflate(R.layout.item_editable_playlist_footer, parent));
            this.formatter = new CounterTextFormatter(ContentType.TRACKS, this.itemView.getResources());
        }
    }

    /**
     * Header and description are never null after construction: null becomes an empty string, so
     * the fields and the diff see an empty string rather than null.
     */
    public static final class HeaderItem extends Item {
        public String header;
        public String description;
        public final ImageObject cover;
        public final List<ImageObject> thumbs;
        public final boolean showEditDescription;

        public HeaderItem(String header, String description, ImageObject cover, List<ImageObject> thumbs, boolean showEditDescription) {
            this.header = header == null ? "" : header;
            this.description = description == null ? "" : description;
            this.cover = cover;
            this.thumbs = thumbs;
            this.showEditDescription = showEditDescription;
        }

        @Override
        public final int hashCode() {
            // Thumbs are left out of the hash.
            return Arrays.hashCode(new Object[]{this.header, this.description, this.cover, Boolean.valueOf(this.showEditDescription)});
        }

        @Override
        public final String toString() {
            return "HeaderItem{cover=" + this.cover + ", thumbs=" + this.thumbs + ", header='" + this.header + '\'' + ", description='" + this.description + '\'' + ", showEditDescription=" + this.showEditDescription + '}';
        }

        /**
         * Returns a new item with only the cover swapped; thumbs is the same list reference.
         */
        public final HeaderItem withCover(ImageObject cover) {
            return new HeaderItem(this.header, this.description, cover, this.thumbs, this.showEditDescription);
        }

        @Override
        public final int getType() {
            // Type 1 selects the header edit holder in onCreateViewHolder.
            return 1;
        }

        // Never equal, so the header is always rebound with a change payload
        @Override
        public final boolean equals(Object obj) {
            return false;
        }

        @Override
        public final int getId() {
            // Every header shares id 0, so the diff always matches an old header with the new one.
            return 0;
        }

        /**
         * One flag per header field, each true when the old and new values differ; built by
         * ItemDiffCallback.diffPayload.
         */
        public static final class HeaderItemChange {
            public final boolean headerChanged;
            public final boolean descriptionChanged;
            public final boolean coverChanged;
            public final boolean thumbsChanged;

            public HeaderItemChange(boolean headerChanged, boolean descriptionChanged, boolean coverChanged, boolean thumbsChanged) {
                this.headerChanged = headerChanged;
                this.descriptionChanged = descriptionChanged;
                this.coverChanged = coverChanged;
                this.thumbsChanged = thumbsChanged;
            }
        }
    }

    public static final class TrackItem extends Item {
        public final Track track;
        public final boolean selected;

        public TrackItem(Track track) {
            this.track = track;
            // Without a flag, a track starts selected.
            selected = true;
        }

        public TrackItem(Track track, boolean selected) {
            this.track = track;
            this.selected = selected;
        }

        @Override
        public final int getId() {
            // The id comes from the track id's hash and is widened to long by getItemId, so it
            // changes only when the track id does.
            return track.trackId.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                if (getClass() != obj.getClass()) {
                    return false;
                }
                TrackItem trackItem = (TrackItem) obj;
                // Equal only when both the track and the selection match, so a selection toggle
                // makes the diff report a content change.
                return ObjectUtils.equals(track, trackItem.track) && selected == trackItem.selected;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{track, Boolean.valueOf(selected)});
        }

        @Override
        public final String toString() {
            return "TrackItem{track=" + track + ", selected=" + selected + '}';
        }

        @Override
        public final int getType() {
            // Type 2 selects a TrackRowHolder.
            return 2;
        }

        /**
         * selectedChange is null when selection did not change, otherwise the new selection;
         * trackChanged is set when the track objects differ.
         */
        public static final class TrackItemChange {
            final Boolean selectedChange;
            private final boolean trackChanged;

            public TrackItemChange(Boolean selectedChange, boolean trackChanged) {
                this.selectedChange = selectedChange;
                this.trackChanged = trackChanged;
            }
        }
    }

    /**
     * Base of every row kept in items; getType picks the holder kind and getId feeds stable ids
     * and the diff's row matching.
     */
    public static abstract class Item implements Serializable {
        public abstract int getType();

        public abstract int getId();
    }

    public EditablePlaylistAdapter(BindingContext compositeDisposable, Consumer<TrackItem> selectionListener, RxBiConsumer<MotionEvent, Integer> touchPositionFunction, Action clickHandler, Action longClickHandler) {
        this.compositeDisposable = compositeDisposable;
        this.selectionListener = selectionListener;
        this.touchPositionFunction = touchPositionFunction;
        this.clickHandler = clickHandler;
        this.longClickHandler = longClickHandler;
        // Stable ids must be set before the adapter is attached, since RecyclerView rejects the
        // change once observers are registered; getItemId supplies them.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        // The footer row is always last and has a fixed id
        if (position == getItemCount() - 1) {
            return -100L;
        }
        // Header rows give 0 and track rows their track id hash.
        return items.get(position).getId();
    }

    @Override
    public final int getItemCount() {
        // One extra row for the footer; e.g. a header plus three tracks gives 5.
        return items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            // Type 3 is the footer and never comes from an Item.
            return 3;
        }
        return items.get(position).getType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                PlaylistEditHolder holder = new PlaylistEditHolder(compositeDisposable, parent, clickHandler, longClickHandler);
                if (showFirstItem) {
                    return holder;
                }
                // Zero height hides the header row while keeping it in the list, so track
                // positions stay the same.
                holder.itemView.getLayoutParams().height = 0;
                return holder;
            case 2:
                // Each track holder gets its own SelectionListener, which turns a row position
                // into the TrackItem handed to selectionListener.
                return new TrackRowHolder(compositeDisposable, ViewUtils2.inflate(R.layout.item_full_track, parent), new SelectionListener(this), touchPositionFunction);
            case 3:
                return new FooterViewHolder(compositeDisposable, parent);
            default:
                Logger.fail("Invalid viewType " + viewType);
                return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A full bind passes null payloads, which bindItem treats as refresh everything.
        bindItem(holder, position, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        bindItem(holder, position, payloads);
    }

    private void bindItem(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        HeaderItem.HeaderItemChange headerChange;
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // getItemCount() - 2 equals items.size() - 1, the item count less one for the header;
            // e.g. a header and four tracks show 4.
            footerViewHolder.textView.setText(footerViewHolder.formatter.format(getItemCount() - 2));
            return;
        }
        Item item = items.get(position);
        if (item instanceof HeaderItem && position == 0) {
            headerChange = null;
            if (payloads != null) {
                // Takes the first HeaderItemChange among the payloads; if there is none,
                // headerChange stays null and every field is rewritten.
                headerChange = (HeaderItem.HeaderItemChange) ListStream.of(payloads).filter(HeaderChangePredicate.INSTANCE).map(HeaderChangeMapper.INSTANCE).findFirst().orElse(null);
            }
            PlaylistEditHolder playlistEditHolder = (PlaylistEditHolder) holder;
            HeaderItem headerItem = (HeaderItem) item;
            SelectionKeeper titleSelectionKeeper = new SelectionKeeper();
            SelectionKeeper descriptionSelectionKeeper = new SelectionKeeper();
            // Watchers are detached while the fields are refilled so the edits are not reported back
            playlistEditHolder.titleField.removeTextChangedListener(playlistEditHolder.titleWatcher);
            playlistEditHolder.descriptionField.removeTextChangedListener(playlistEditHolder.descriptionWatcher);
            // Cursor positions are saved before setText, which resets them, and are put back only
            // for fields whose text was rewritten.
            titleSelectionKeeper.saveSelection(playlistEditHolder.titleField);
            descriptionSelectionKeeper.saveSelection(playlistEditHolder.descriptionField);
            if (headerChange == null || headerChange.headerChanged) {
                playlistEditHolder.titleField.setText(headerItem.header);
            }
            if (headerChange == null || headerChange.descriptionChanged) {
                playlistEditHolder.descriptionField.setText(headerItem.description);
                playlistEditHolder.descriptionField.setVisibility(headerItem.showEditDescription ? View.VISIBLE : View.GONE);
            }
            // A thumbs change alone rebinds the image only when the cover is null or has no
            // images; e.g. a new thumb list under a cover with images is ignored.
            if (headerChange == null || headerChange.coverChanged || (headerChange.thumbsChanged && (headerItem.cover == null || !headerItem.cover.hasImages()))) {
                ImageBinder.bind(playlistEditHolder.coverView, new BaseHasImageObject(headerItem.cover, headerItem.thumbs));
            }
            // New watchers are built around the current headerItem, replacing those that held the
            // item from the previous bind.
            playlistEditHolder.titleWatcher = new TitleWatcher(playlistEditHolder, headerItem);
            playlistEditHolder.titleField.addTextChangedListener(playlistEditHolder.titleWatcher);
            playlistEditHolder.descriptionWatcher = new DescriptionWatcher(playlistEditHolder, headerItem);
            playlistEditHolder.descriptionField.addTextChangedListener(playlistEditHolder.descriptionWatcher);
            if (headerChange == null || headerChange.headerChanged) {
                titleSelectionKeeper.restoreSelection(playlistEditHolder.titleField);
            }
            if (headerChange == null || headerChange.descriptionChanged) {
                descriptionSelectionKeeper.restoreSelection(playlistEditHolder.descriptionField);
            }
        } else if ((item instanceof TrackItem) && (holder instanceof TrackRowHolder)) {
            TrackRowHolder trackRowHolder = (TrackRowHolder) holder;
            TrackItem trackItem = (TrackItem) item;
            // The flag is true for a full bind and false when payloads, such as a TrackItemChange,
            // came with it.
            trackRowHolder.bindTrack(trackItem, payloads == null || payloads.isEmpty());
        }
    }
}
