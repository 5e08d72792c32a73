/*
 * Adapter for a track list that lays out, in order, header rows whose view types sit in headers,
 * track rows interleaved with album-part divider rows, and footer rows whose view types sit in
 * footers. A data observer recomputes the dividers after inserts, removals and full changes. Every
 * position calculation shifts track positions by the dividers above them. Footer setters compare
 * against current state and call updateFooter to insert, refresh or remove exactly one footer row.
 * Header rows subscribe the streams of headerData to the Header*Consumer classes, and TrackHolder
 * reads the adapter's mode flags while binding.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.PlaylistHeaderBlock;
import com.uma.plus.ui.redesign.TrackBlockView;
import com.uma.plus.views.LoadingContentView;
import com.uma.plus.views.PlayingVisualizerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlaylistTracksAdapter<T extends TrackContainer> extends TrackListAdapter<T> {
    /**
     * Starts as ArtistAlbums.EMPTY rather than null, so setAlbums can call equals on it right
     * away.
     */
    private ArtistAlbums albums = ArtistAlbums.EMPTY;
    private String contractorName;
    /**
     * Either contractor field being non-null keeps the type 7 info footer; it is removed only when
     * both are null.
     */
    private Integer contractorCount;
    private List<PlaylistInfo> contributors = Collections.emptyList();
    /**
     * View types of the leading rows, indexed by adapter position; getItemViewType returns them
     * unchanged for positions below its size.
     */
    public final List<Integer> headers = new ArrayList<>();
    /**
     * View types of the extra footer rows, in display order; updateFooter keeps each type at most
     * once.
     */
    private final List<Integer> footers = new ArrayList<>();

    /**
     * Switches track rows to the cover layout, shows covers instead of track numbers, suppresses
     * the focus mark and makes rows report isPlayable.
     */
    final boolean coverMode;
    public boolean multipleArtist;
    private final boolean processHtmlTagsInDescription;
    /**
     * Each key is a row position, counted from the first row after the headers, where a divider
     * row sits; each value is the album part number it labels. The map is replaced wholesale by
     * updateDividers.
     */
    private SparseIntArray partDividers = new SparseIntArray();
    public boolean showPartDividers;

    /**
     * While null, header rows bind nothing.
     */
    public HeaderState headerData;

    /**
     * Changing it through setPlaceholder also adds or removes the placeholder footer row; while
     * null, that row binds nothing.
     */
    public Placeholder placeholderData;

    public PlaylistTracksAdapter(BindingContext bk, CoreComponent core, MainActivity activity, LinearLayoutManager lm, boolean coverMode, boolean processHtmlTagsInDescription) {
        super(bk, core, activity, false, lm);
        this.coverMode = coverMode;
        this.processHtmlTagsInDescription = processHtmlTagsInDescription;
        // Only inserts, removals and full changes trigger a divider rebuild; item-changed and
        // moved events are not overridden and leave the dividers as they are.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onItemRangeInserted(int positionStart, int itemCount) {
                updateDividers();
            }

            @Override
            public final void onItemRangeRemoved(int positionStart, int itemCount) {
                updateDividers();
            }

            @Override
            public final void onChanged() {
                updateDividers();
            }
        });
    }

    // Maps list positions of album part dividers to their part numbers
    public final void updateDividers() {
        // Without a track list the current dividers stay untouched.
        ItemHolder<T> holder = getTrackList();
        if (holder != null) {
            Collection<T> collection = holder.getItems();
            SparseIntArray result = new SparseIntArray();
            if (showPartDividers) {
                int i = 0;
                TrackContainer previous = null;
                // Each key adds result.size(), the number of dividers already placed, to the item
                // index so it becomes a row position. With part numbers 1,1,2,2,3 the keys are 0,
                // 2+1=3 and 4+2=6, giving rows: divider, t0, t1, divider, t2, t3, divider, t4. The
                // first item always gets a divider labelled 1, whatever its own part number.
                for (T current : collection) {
                    if (previous == null) {
                        result.put(i, 1);
                    } else if (!ObjectUtils.equals(current.getTrack().albumPartNumber, previous.getTrack().albumPartNumber)) {
                        result.put(i + result.size(), current.getTrack().albumPartNumber);
                    }
                    i++;
                    previous = current;
                }
            }
            // A full refresh happens only when the dividers change. An identical result is not
            // stored.
            if (!sameDividers(partDividers, result)) {
                partDividers = result;
                // The equality check also ends a feedback loop. notifyDataSetChanged fires
                // onChanged, which calls updateDividers again; it recomputes the same map and
                // stops there.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Equal only when both maps hold the same keys with the same values in the same index order.
     */
    private static boolean sameDividers(SparseIntArray a, SparseIntArray b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.keyAt(i) != b.keyAt(i) || a.valueAt(i) != b.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getItemViewType(int position) {
        // Order matters: header positions first, then the last row, then the footer slice, then
        // dividers; every other position is a track row (type 2).
        if (position < headers.size()) {
            return headers.get(position);
        }
        // The final position always reports 345, even when footers are present; 345 is not in
        // createItemViewHolder's switch and goes to the superclass.
        if (position == getItemCount() - 1) {
            return 345;
        }
        int footersTop = getItemCount() - getFootersCount();
        // Footer rows start at getItemCount() − getFootersCount(); positions in that range beyond
        // the footers list fall through to the checks below.
        if (position >= footersTop) {
            int index = position - footersTop;
            if (index < footers.size()) {
                return footers.get(index);
            }
        }
        // Divider keys count from the first row after all headers, including the superclass's, so
        // the full header count is subtracted before matching.
        int itemPosition = position - getHeadersCount();
        for (int i = 0; i < partDividers.size(); i++) {
            if (itemPosition == partDividers.keyAt(i)) {
                return 5;
            }
        }
        return 2;
    }

    @Override
    public final int getItemCount() {
        // Divider rows are not list items, so they are added on top of the superclass count.
        return super.getItemCount() + partDividers.size();
    }

    @Override
    protected final int getHeadersCount() {
        return headers.size() + super.getHeadersCount();
    }

    @Override
    protected final int getFootersCount() {
        return super.getFootersCount() + footers.size();
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // Types 2 and 5 come from getItemViewType, and types 4, 6, 7 and 8 come from the footer
        // setters; any type not listed here, such as 345, is created by the superclass.
        switch (viewType) {
            case 1:
                return new PlaylistHeaderHolder(bindingContext, viewGroup, processHtmlTagsInDescription, activity);
            case 2:
                // coverMode picks between two track row layouts; both must contain the
                // playlist_track_block view that TrackHolder looks up.
                return new TrackHolder(bindingContext, ViewUtils2.inflate(coverMode ? R.layout.item_playlist_track_cover : R.layout.item_playlist_track, viewGroup));
            case 4:
                return new ArtistSectionHolder(bindingContext, ViewUtils2.inflate(R.layout.holder_artist_section, viewGroup), activity);
            case 5:
                return new SectionTextHolder(bindingContext, ViewUtils2.inflate(R.layout.holder_section_text, viewGroup));
            case 6:
                return new HeaderBlockViewHolder(bindingContext, ViewUtils2.inflate(R.layout.holder_header_block_view, viewGroup), activity);
            case 7:
                return new InfoHolder(bindingContext, viewGroup);
            case 8:
                return new LoadingHolder(bindingContext, viewGroup);
            default:
                return super.createItemViewHolder(viewGroup, viewType);
        }
    }

    public final void bindItem(BaseViewHolder2 viewHolder, int position) {
        if (viewHolder instanceof PlaylistHeaderHolder) {
            if (headerData != null) {
                PlaylistHeaderHolder holder = (PlaylistHeaderHolder) viewHolder;
                HeaderState headerState = headerData;
                // Each stream of headerData is subscribed through the holder to a header block
                // setter or consumer. The cover and subtitle streams drop nulls first, so their
                // consumers never receive one, while the button and track-state consumers handle
                // null themselves.
                holder.subscribe(headerState.albumData.valueSubject.filter(NonNullFilter2.NON_NULL), holder.headerBlock::setCover);
                holder.subscribe(headerState.headerData.valueSubject, new HeaderInfoConsumer(holder));
                holder.subscribe(headerState.subtitle.valueSubject.filter(NonNullFilter2.NON_NULL), new HeaderSubtitleConsumer(holder));
                holder.subscribe(headerState.info.valueSubject, holder.headerBlock::setDescription);
                holder.subscribe(headerState.menuItem.valueSubject, new HeaderButtonConsumer(holder));
                holder.subscribe(headerState.buttonState.valueSubject, new HeaderTrackStateConsumer(holder));
                holder.subscribe(headerState.description.valueSubject, new DescriptionBinder(holder));
                holder.subscribe(headerState.loadingState.observe(), new ImageVisibilityBinder(holder));
                holder.headerBlock.updateLayout();
            }
        } else if (viewHolder instanceof LoadingHolder) {
            if (placeholderData != null) {
                LoadingHolder loadingHolder = (LoadingHolder) viewHolder;
                Placeholder placeholder = placeholderData;
                // Top padding comes from the placeholder before the state picks the message and
                // any button.
                loadingHolder.loadingView.setPadding(0, placeholder.padding, 0, 0);
                // Broken and unreleased albums show text only. The empty-playlist states pair the
                // same text with a refresh control or a button wired to the placeholder's action.
                // Any other state leaves the view unchanged.
                switch (placeholder.placeholderState) {
                    case ALBUM_IS_BROKEN:
                        loadingHolder.loadingView.showPlaceholder(R.string.album_broken_placeholder, 0, null);
                        break;
                    case ALBUM_NOT_RELEASED:
                        loadingHolder.loadingView.showPlaceholder(R.string.album_not_released_placeholder, 0, null);
                        break;
                    case PLAYLIST_EMPTY_REFRESH:
                        loadingHolder.loadingView.showRefreshablePlaceholder(R.string.playlist_empty_placeholder, placeholder.action);
                        break;
                    case PLAYLIST_EMPTY_ADD_AUDIO:
                        loadingHolder.loadingView.showPlaceholder(R.string.playlist_empty_placeholder, R.string.add_tracks, placeholder.action);
                        break;
                    case PLAYLIST_EMPTY_UNSUBSCRIBE:
                        loadingHolder.loadingView.showPlaceholder(R.string.playlist_empty_placeholder, R.string.unsubscribe, placeholder.action);
                        break;
                    default:
                        break;
                }
            }
        } else if (viewHolder instanceof HeaderBlockViewHolder) {
            HeaderBlockViewHolder contributorsHolder = (HeaderBlockViewHolder) viewHolder;
            List<PlaylistInfo> contributorList = contributors;
            contributorsHolder.adapter.setItems(contributorList);
            // The show-all action is built with the same list instance just bound, so it sees
            // exactly the contributors shown in this row.
            contributorsHolder.headerBlock.setTitleAction(R.string.show_all, new HeaderItemsCallback(contributorsHolder, contributorList));
        } else if (viewHolder instanceof ArtistSectionHolder) {
            ((ArtistSectionHolder) viewHolder).bindArtist(albums);
        } else if (viewHolder instanceof InfoHolder) {
            // When both values are null nothing is bound; setContractorCount and setContractorName
            // remove this footer in that case.
            if (contractorCount != null || contractorName != null) {
                InfoHolder infoHolder = (InfoHolder) viewHolder;
                Integer count = contractorCount;
                String name = contractorName;
                // Each text view's visibility follows whether its value is null; the count goes
                // through the track-count formatter.
                infoHolder.countView.setVisibility(count == null ? 8 : 0);
                infoHolder.contractorView.setVisibility(name == null ? 8 : 0);
                if (count != null) {
                    infoHolder.countView.setText(infoHolder.numberFormatter.format(count.intValue()));
                }
                infoHolder.contractorView.setText(name);
            }
        } else {
            // Tracks and dividers: the loop counts divider keys above this row and, if a divider
            // sits exactly here, labels it and returns. With keys 0, 3, 6 and row 4 (t2), keys 0
            // and 3 are above, so dividersBefore is 2, matching item index 4 − 2 = 2.
            int itemPosition = position - getHeadersCount();
            int dividersBefore = 0;
            for (int i = 0; i < partDividers.size(); i++) {
                int keyAt = partDividers.keyAt(i);
                if (itemPosition > keyAt) {
                    dividersBefore++;
                } else if (itemPosition == keyAt && (viewHolder instanceof SectionTextHolder)) {
                    // Reached only for a SectionTextHolder at exactly a divider key; any other
                    // holder at a key position is bound as a track below.
                    SectionTextHolder dividerHolder = (SectionTextHolder) viewHolder;
                    Integer partNumber = Integer.valueOf(partDividers.valueAt(i));
                    dividerHolder.textView.setText(dividerHolder.formatPartNumber(partNumber));
                    return;
                }
            }
            bindViewHolder(viewHolder, position, dividersBefore);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both RecyclerView entry points delegate, so all binding and creation go through bindItem
        // and createItemViewHolder.
        bindItem((BaseViewHolder2) viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    public final void setAlbums(ArtistAlbums artistAlbums) {
        // Each footer setter does nothing when the value is unchanged; otherwise it updates its
        // field and one footer row. Albums use type 4 and ask for index 1 among the footers; an
        // empty album list removes the row.
        if (!albums.equals(artistAlbums)) {
            this.albums = artistAlbums;
            updateFooter(4, 1, artistAlbums.albums.isEmpty());
        }
    }

    public final void setContributors(List<PlaylistInfo> list) {
        if (!ObjectUtils.listEquals(contributors, list)) {
            this.contributors = list;
            // Contributors use type 6, also preferring index 1; an empty list removes the row.
            updateFooter(6, 1, list.isEmpty());
        }
    }

    public final void setContractorCount(Integer count) {
        if (!ObjectUtils.equals(count, this.contractorCount)) {
            this.contractorCount = count;
            // Count and name share the type 7 footer at index 0, so it is removed only when both
            // are null and is otherwise refreshed or inserted.
            updateFooter(7, 0, count == null && this.contractorName == null);
        }
    }

    /**
     * The placeholder row (type 8) leads the footers while a placeholder is set.
     */
    public final void setPlaceholder(Placeholder placeholder) {
        if (!ObjectUtils.equals(placeholder, placeholderData)) {
            this.placeholderData = placeholder;
            // A null placeholder removes the type 8 row; a change between two non-null
            // placeholders refreshes it in place.
            updateFooter(8, 0, placeholder == null);
        }
    }

    public final void setMultipleArtist(Boolean multipleArtist) {
        // Every track row's subtitle depends on this flag, so any change rebinds the whole list; a
        // null argument throws on unboxing.
        if (this.multipleArtist != multipleArtist.booleanValue()) {
            this.multipleArtist = multipleArtist;
            notifyDataSetChanged();
        }
    }

    public final void setContractorName(String name) {
        if (!ObjectUtils.equals(name, contractorName)) {
            this.contractorName = name;
            updateFooter(7, 0, contractorCount == null && name == null);
        }
    }

    /**
     * Offsets are clamped to the current footer count, so the final order depends on call order.
     * With footers [8], adding type 4 at offset 1 gives [8, 4] and notifies an insert at the first
     * footer position + 1; adding type 6 at offset 1 then gives [8, 6, 4]. An existing type is
     * only notified as changed, and removing an absent type does nothing.
     */
    private void updateFooter(int type, int offset, boolean remove) {
        int idx = footers.indexOf(Integer.valueOf(type));
        // Computed before the list changes, so it points at the row being removed or changed, or
        // the slot the new row will take.
        int position = (getItemCount() - getFootersCount()) + (idx != -1 ? idx : Math.min(offset, footers.size()));
        if (remove) {
            if (idx != -1) {
                footers.remove(idx);
                notifyItemRemoved(position);
            }
        } else if (idx != -1) {
            notifyItemChanged(position);
        } else {
            footers.add(Math.min(offset, footers.size()), Integer.valueOf(type));
            notifyItemInserted(position);
        }
    }

    /**
     * Inner class, so binding reads the adapter's coverMode, multipleArtist and headers at bind
     * time.
     */
    final class TrackHolder extends TrackViewHolder {
        private final TrackRowStateBinder trackActions;
        private final TrackBlockView trackView;
        private final TrackMenuBuilder trackMenu;

        public TrackHolder(BindingContext bk, View view) {
            // The superclass receives the adapter's collection stream, cast to TrackList.
            super(view, collectionHolder.observe().map(itemHolder -> (TrackList) itemHolder), bk, component, false);
            this.trackView = (TrackBlockView) view.findViewById(R.id.playlist_track_block);
            this.trackActions = new TrackRowStateBinder(bindingContext, component, activity, trackView.getTrackStateView(), trackView.getTrackDownloadingProgressView(), new ProgressRingDrawable(activity), trackView::setContentAlpha, trackView.getRootTrackMaskView(), trackView.getMoreView());
            this.trackMenu = new TrackMenuBuilder(bindingContext, component, activity, trackView.getMoreView());
        }

        @Override
        public final TrackRowStateBinder getPlayerControls() {
            return this.trackActions;
        }

        @Override
        protected final PlayingVisualizerView getVisualizerView() {
            return trackView.getVisualizerView();
        }

        @Override
        public final void setVisualizerState(PlaybackSelection playbackSelection, TrackContainer trackContainer) {
            super.setVisualizerState(playbackSelection, trackContainer);
            trackView.setPlaybackState(playbackSelection, null);
        }

        @Override
        public final void bindTrack(TrackContainer trackContainer, int position) {
            super.bindTrack(trackContainer, position);
            trackView.setTitles(trackContainer.getTrack().title, trackContainer.getTrack().subtitle, trackContainer.getTrack().isExplicit());
            trackView.setFocused(!coverMode && trackContainer.getTrack().isFocused());
            // The artist subtitle's visibility and text follow multipleArtist; setMultipleArtist
            // rebinds all rows when it changes.
            if (multipleArtist) {
                trackView.setSubtitleVisibility(0);
                trackView.setSubtitle(trackContainer.getTrack().artistTitle);
            } else {
                trackView.setSubtitleVisibility(8);
            }
            if (!coverMode) {
                // Without a track number, the row is numbered from its position minus the header
                // rows, padded to two digits with US-locale formatting. Position 3 with one header
                // gives 3 + 1 − 1 = 3, shown as "03".
                if (trackContainer.getTrack().trackNum != null) {
                    trackView.setAlbumTrackNumber(String.valueOf(trackContainer.getTrack().trackNum));
                } else {
                    trackView.setAlbumTrackNumber(String.format(Locale.US, "%02d", new Object[]{Integer.valueOf((position + 1) - headers.size())}));
                }
            } else {
                trackView.setCover(trackContainer.getTrack());
            }
        }

        @Override
        public final boolean isPlayable() {
            return coverMode;
        }

        @Override
        public final TrackMenuBuilder getTrackDetails() {
            return trackMenu;
        }
    }

    static final class LoadingHolder extends BaseViewHolder2 {
        /**
         * The layout's root must be a LoadingContentView, or this cast fails when the holder is
         * created.
         */
        final LoadingContentView loadingView = ((LoadingContentView) itemView);

        public LoadingHolder(BindingContext bk, ViewGroup parent) {
            super(bk, ViewUtils2.inflate(R.layout.holder_playlist_loading, parent));
        }
    }

    static final class InfoHolder extends BaseViewHolder2 {
        final TextView contractorView = ((TextView) itemView.findViewById(R.id.contributor_name));
        final TextView countView = ((TextView) itemView.findViewById(R.id.contributor_count));
        /**
         * Formats the count as a number of tracks using the row's resources.
         */
        final CounterTextFormatter numberFormatter = new CounterTextFormatter(ContentType.TRACKS, itemView.getResources());

        public InfoHolder(BindingContext bk, ViewGroup parent) {
            super(bk, ViewUtils2.inflate(R.layout.holder_playlist_contributors, parent));
        }
    }

    static final class PlaylistHeaderHolder extends BaseViewHolder2 {
        final PlaylistHeaderBlock headerBlock;
        final View primaryButton;
        final boolean processHtmlTagsInDescription;
        final View secondaryButton;
        final TextView descriptionView;

        public PlaylistHeaderHolder(BindingContext bk, ViewGroup parent, boolean processHtmlTagsInDescription, MainActivity router) {
            super(bk, ViewUtils2.inflate(R.layout.holder_playlist_header_info, parent));
            this.processHtmlTagsInDescription = processHtmlTagsInDescription;
            headerBlock = (PlaylistHeaderBlock) itemView.findViewById(R.id.playlist_header_info);
            descriptionView = (TextView) itemView.findViewById(R.id.playlist_description);
            primaryButton = itemView.findViewById(R.id.playlist_primary_button);
            secondaryButton = itemView.findViewById(R.id.playlist_secondary_button);
            // The description view gets link handling from UiHelper, tied to the router activity's
            // holder.
            UiHelper.setupLinkMovement(descriptionView, router.activityHolder);
        }
    }

    static final class SectionTextHolder extends BaseViewHolder2 {
        final TextView textView;

        public SectionTextHolder(BindingContext bk, View view) {
            super(bk, view);
            textView = (TextView) view;
        }

        /** The divider's text for an album part (disc), e.g. "Part 2". */
        final String formatPartNumber(Integer partNumber) {
            return itemView.getContext().getString(R.string.album_part_number, partNumber);
        }
    }
}
