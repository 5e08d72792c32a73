/*
 * Binds Album items into cover cells of a section list. Each view holder is an inner class, so at
 * bind time it reads the adapter's colour, position flag, analytics data and launch event. A bind
 * fills the title, subtitle, explicit flag, artist, image and an optional position number, and
 * installs an AlbumClickAction that carries the position. For some analytics sources it may also
 * replace the adapter-wide launch event, then hands the analytics data and launch event to the
 * holder's tracking controller.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverHorizontalBlockView;

public final class AlbumCoverAdapter extends SectionItem {
    final MainActivity activity;
    /**
     * When true, each cover shows its bind position; otherwise setPosition gets null.
     */
    final boolean      showPosition;
    public ScreenAnalyticData screenAnalyticData;
    Integer    textsColor;
    /**
     * Shared by every cell and overwritten during binding for two launch sources, so a value from
     * setTrackerLaunchFrom lasts only until such a bind happens.
     */
    AnalyticsEvent trackerLaunchFrom;

    public AlbumCoverAdapter(BindingContext bindingContext, MainActivity mainActivity) {
        this(bindingContext, mainActivity, false);
    }

    public AlbumCoverAdapter(BindingContext bindingContext, MainActivity mainActivity, boolean showPosition) {
        super(bindingContext);
        this.activity = mainActivity;
        this.showPosition = showPosition;
    }

    public final void setScreenAnalyticData(ScreenAnalyticData screenAnalyticData) {
        this.screenAnalyticData = screenAnalyticData;
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumCoverViewHolder(this.bindingContext, ViewUtils2.inflate(R.layout.item_album_cover, viewGroup));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    protected final void bindItem(SectionItem.ItemViewHolder itemViewHolder, int position, Object item) {
        AlbumCoverViewHolder holder = (AlbumCoverViewHolder) itemViewHolder;
        Album album = (Album) item;
        if (holder.adapter.textsColor != null) {
            holder.albumCover.setTextsColor(holder.adapter.textsColor);
        }
        holder.albumCover.setInfo(album.title, album.subtitle, album.isExplicit());
        holder.albumCover.setSubtitle(album.artist);
        holder.albumCover.setImage(album);
        // The int position is boxed to Integer here so that the other branch can pass null.
        holder.albumCover.setPosition(holder.adapter.showPosition ? position : null);
        ViewUtils2.setOnClickAction(holder.itemView, new AlbumClickAction(holder, album, position));
        // For genres_new and artist_albums, the adapter field itself is replaced, which also
        // affects later binds of other cells; any other source keeps whatever event was already
        // set.
        if (!(holder.adapter.screenAnalyticData == null || holder.adapter.screenAnalyticData.myTrackerLaunchFrom == null)) {
            switch (holder.adapter.screenAnalyticData.myTrackerLaunchFrom) {
                case genres_new:
                    holder.adapter.trackerLaunchFrom = new TrendScreenTapEvent(TrendTab.News);
                    break;
                case artist_albums:
                    holder.adapter.trackerLaunchFrom = new ArtistScreenTapEvent(ArtistTap.Albums);
                    break;
            }
        }
        holder.trackingHelper.showTrack(album, holder.adapter.screenAnalyticData, holder.adapter.trackerLaunchFrom);
    }

    public final void setTextsColor(int color) {
        this.textsColor = Integer.valueOf(color);
        // This setter rebinds every cell through notifyDataSetChanged, so the colour is applied at
        // once.
        notifyDataSetChanged();
    }

    public final void setTrackerLaunchFrom(AnalyticsEvent analyticsEvent) {
        this.trackerLaunchFrom = analyticsEvent;
    }

    public final class AlbumCoverViewHolder extends SectionItem.ItemViewHolder {
        // The adapter that created this holder.
        final AlbumCoverAdapter adapter = AlbumCoverAdapter.this;
        final AlbumCoverHorizontalBlockView albumCover;
        final TrackActionsController trackingHelper;

        public AlbumCoverViewHolder(BindingContext bindingContext, View view) {
            super(bindingContext, view);
            albumCover = (AlbumCoverHorizontalBlockView) view.findViewById(R.id.album_cover_item);
            trackingHelper = new TrackActionsController(bindingContext, view, AlbumCoverAdapter.this.activity);
        }
    }
}
