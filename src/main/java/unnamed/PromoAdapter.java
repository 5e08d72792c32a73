/*
 * Feeds an endlessly scrolling promo carousel. getItemCount reports Integer.MAX_VALUE whenever
 * items is non-empty, and each bind folds the position back into the real list. getRealItemCount
 * lets DotsDecoration draw one dot per real promo. Binding fills the texts and colours, rounds the
 * card background to the image's corners, posts an ArtworkLoader so the image URL fits the view's
 * size, and installs a PromoClickHandler. The promo block then shows track actions built from the
 * promo's album, playlist or track list, or is hidden. Recycling a holder clears the block's
 * subscriptions.
 */
package unnamed;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

import java.util.Collections;
import java.util.List;

public final class PromoAdapter extends RecyclerView.Adapter implements ItemCounter {

    /**
     * Public and replaced from outside. The empty default makes getItemCount return 0, so no bind
     * happens with nothing to take the modulo of.
     */
    public List<PromoFull> items = Collections.emptyList();

    private final BindingContext sessionContext;
    private final ActivityHolder<MainActivity> activityHolder;
    private final MainActivity activity;
    private final boolean promoMode;
    private final String screenTag;

    public PromoAdapter(final BindingContext sessionContext, final ActivityHolder<MainActivity> activityHolder,
                        final MainActivity activity, final boolean promoMode, final String screenTag) {
        super();
        this.sessionContext = sessionContext;
        this.activityHolder = activityHolder;
        this.activity = activity;
        this.promoMode = promoMode;
        this.screenTag = screenTag;
    }

    @Override
    public final int getItemCount() {
        // A non-empty list reports Integer.MAX_VALUE so the carousel can scroll almost without
        // end; onBindViewHolder wraps the positions.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public final int getRealItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PromoViewHolder(sessionContext, parent, activityHolder, activity, promoMode, screenTag);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PromoViewHolder viewHolder = (PromoViewHolder) holder;
        // Folds the virtual position into the real list: with 3 items, position 7 becomes 7 % 3 =
        // 1. Because getItemCount is 0 for an empty list, this never divides by zero.
        position %= getRealItemCount();

        PromoFull promoContent = items.get(position);
        viewHolder.titleView.setText(promoContent.getTitle());
        viewHolder.subtitleView.setText(promoContent.getOverlayText());
        viewHolder.detailView.setText(promoContent.getSecondOverlayText());
        viewHolder.footerView.setText(promoContent.getOverlayDescription());

        // The theme colour is passed as the alternative to the promo's own background colour.
        @ColorInt final int backgroundColor = UiHelper.parseColorOr(promoContent.getBackgroundColor(),
                ThemeUtils.resolveAttrLoose(viewHolder.itemView.getContext(), R.themeattr.themeColor));
        // The card gets a rounded background using the image's corner radii only when rounding is set.
        // Otherwise the card keeps whatever background it had.
        if (viewHolder.imageView.getHierarchy().getRoundingParams() != null) {
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(
                    viewHolder.imageView.getHierarchy().getRoundingParams().getCornersRadii(), null, null));
            shapeDrawable.getPaint().setColor(backgroundColor);
            viewHolder.cardView.setBackground(shapeDrawable);
        }
        // Posted so that ArtworkLoader reads the image view's width and height when the runnable
        // runs, not at bind time.
        viewHolder.imageView.post(new ArtworkLoader(viewHolder, promoContent));

        // Title and subtitle use the promo's overlay colour only in promo mode, and the theme's
        // overlay text colour otherwise. Detail and footer always use the promo's colour.
        final int textColor;
        if (viewHolder.promoMode) {
            textColor = promoContent.getOverlayTextColorInt();
        } else {
            textColor = ThemeUtils.resolveAttrLoose(viewHolder.itemView.getContext(), R.themeattr.overlayTextColor);
        }
        final int detailTextColor = promoContent.getOverlayTextColorInt();
        viewHolder.titleView.setTextColor(textColor);
        viewHolder.subtitleView.setTextColor(textColor);
        viewHolder.detailView.setTextColor(detailTextColor);
        viewHolder.footerView.setTextColor(detailTextColor);

        // The handler receives the folded position, not the virtual one.
        ViewUtils2.setOnClick(viewHolder.cardView, new PromoClickHandler(viewHolder, promoContent, position));

        // A reused holder can still carry the title alpha from its last item, so every bind starts
        // again from progress 0.
        viewHolder.onProgress(0.0f);

        final TrackActionsController promoBlock = viewHolder.promoBlock;
        final ScreenAnalyticData analyticData;
        // Track actions are tagged as the main promo block in promo mode and as the genre page
        // promo block otherwise.
        if (viewHolder.promoMode) {
            analyticData = new ScreenAnalyticData(ScreenType.MAIN, EventName.main_promo_block);
        } else {
            analyticData = new ScreenAnalyticData(ScreenType.GENRE, EventName.genre_page_promo_block);
        }
        // With no container, the promo block is left untouched. Each case that builds a track
        // source shows it and returns. A case whose check fails, or any unlisted type, falls
        // through to hide.
        if (promoBlock.container != null) {
            promoBlock.container.setVisibility(View.VISIBLE);
            final CoreComponent component = promoBlock.component;
            switch (promoContent.getPromoType()) {
                case ALBUM:
                    if (!TextUtils.isEmpty(promoContent.getAlbumId())) {
                        // A null title is passed as an empty string.
                        final AlbumTrackList albumTrackList = new AlbumTrackList(component.trackRepository,
                                component.dataComponent.trackActionStatesService,
                                component.dataComponent.trackFileController,
                                component.dataComponent.cacheStore, promoContent.getAlbumId(),
                                promoContent.getTitle() != null ? promoContent.getTitle() : "", analyticData);
                        promoBlock.showActions(albumTrackList, null);
                        return;
                    }
                    break;
                case PLAYLIST:
                    if (!ObjectUtils.U(promoContent.getTrackList())) {
                        // The promo's own tracks form a read-only list that is neither the user's
                        // nor a favourite, loaded through a SingleTrackLoader.
                        final TrackList.Builder builder = new TrackList.Builder<>(
                                new ObservableCollection(promoContent.getTrackList()), new ListReorderer<>());
                        builder.trackActionStatesService = component.dataComponent.trackActionStatesService;
                        builder.trackFileController = component.dataComponent.trackFileController;
                        final TrackList.Builder configured = builder.setSource(TrackListSource.SourceType.PROMO_PLAYLIST,
                                promoContent.getId(), promoContent.getTitle(), analyticData);
                        configured.mine = false;
                        configured.favoriteList = false;
                        configured.readOnly = true;
                        final TrackList trackList = configured.build();
                        promoBlock.showActions(new SingleTrackLoader(trackList, null, component.trackRepository, true), null);
                        return;
                    }
                    break;
                case WEB_PAGE:
                    // Web page promos never show track actions.
                    promoBlock.hide();
                    return;
                case PLAYLIST_REAL:
                    if (!TextUtils.isEmpty(promoContent.getPlaylistId())) {
                        // Loads the playlist by its id with playlist type MY, using an empty title
                        // when none is set.
                        final PlaylistLoader playlistTrackList = new PlaylistLoader(component.trackRepository,
                                component.dataComponent.trackActionStatesService,
                                component.dataComponent.trackFileController,
                                component.dataComponent.cacheStore,
                                component.dataComponent.playerController, promoContent.getPlaylistId(),
                                promoContent.getTitle() != null ? promoContent.getTitle() : "",
                                Playlist.PlaylistType.MY, analyticData);
                        promoBlock.showActions(playlistTrackList, null);
                        return;
                    }
                    break;
                default:
                    break;
            }
            promoBlock.hide();
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        final PromoViewHolder viewHolder = (PromoViewHolder) holder;

        super.onViewRecycled(viewHolder);

        // Clears the promo block's subscriptions from the previous item before the holder is
        // reused for another position.
        viewHolder.promoBlock.subscriptions.clear();
    }
}
