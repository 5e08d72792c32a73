/*
 * Feed adapter for a genre screen that builds three feed types itself (promo carousels, medium
 * date-block cards and a new-albums grid section) and leaves every other type to FeedAdapter.
 * Binding a promo carousel replaces FeedAdapter's bind: the holder is released, its promo list is
 * refreshed only when the contents differ, the endless carousel jumps to a position aligned with
 * the first promo, a fresh scroll listener is attached and the auto-scroll state stream is
 * subscribed again. releaseViewHolder also releases carousels after FeedAdapter's own release.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;

import java.util.List;

public final class GenreAdapter extends FeedAdapter {

    /**
     * Passed to every carousel this adapter creates.
     */
    private final CarouselViewHolder.CarouselCallback promoMode;
    private final String sourceTitle;
    private final boolean showHeader2;

    /**
     * @see FeedAdapter#FeedAdapter(MainActivity, CoreComponent, LinearLayoutManager,
     * ActivityHolder, BindingContext, boolean, boolean, boolean, String, boolean, String, Action)
     */
    public GenreAdapter(final MainActivity activity,
                        final CoreComponent coreComponent,
                        final LinearLayoutManager layoutManager,
                        final ActivityHolder<MainActivity> activityHolder,
                        final BindingContext parentController,
                        final CarouselViewHolder.CarouselCallback promoMode,
                        final boolean showHeader2, final String sourceId,
                        final String sourceTitle,
                        final Action deactivationAction) {
        // The three false flags and the showHeader2 and sourceTitle pair go to FeedAdapter; the
        // last two are also kept here for the holders this class builds.
        super(
                activity, coreComponent, layoutManager, activityHolder, parentController, false,
                false, false, sourceId, showHeader2, sourceTitle, deactivationAction
        );
        this.showHeader2 = showHeader2;
        this.promoMode = promoMode;
        this.sourceTitle = sourceTitle;
    }

    @Override
    public final BaseViewHolder2 createItemViewHolder(final ViewGroup parent, final int viewType) {
        // viewType carries a Feed.FeedType id, which fromId turns back into the enum.
        final Feed.FeedType type = Feed.FeedType.fromId(viewType);
        switch (type) {
            case PROMO: {
                return new CarouselViewHolder(
                        parentController, parent, activity, promoMode, showHeader2, sourceTitle
                );
            }
            case RECOMMENDATION: {
                return new DateBlockViewHolder(
                        parentController, parent, activity, DateBlockViewHolder.CardSize.MEDIUM
                );
            }
            case NEW_ALBUMS: {
                final View view = ViewUtils2.inflate(R.layout.grid_item_8, parent);
                return new SinglesSectionHolder(view, parentController, activity, showHeader2, sourceTitle);
            }
            default: {
                return super.createItemViewHolder(parent, viewType);
            }
        }
    }

    @Override
    public final void onBindItemViewHolder(final BaseViewHolder holder, final int position) {
        // The item is fetched only for carousels. Any other holder, or a carousel whose item, feed
        // or promo list is null, falls through to FeedAdapter's bind at the end.
        final FeedOrAd item = holder instanceof CarouselViewHolder ? (FeedOrAd) getItem(position) : null;
        if (holder instanceof CarouselViewHolder && item != null && item.feed != null && item.feed.promos != null) {
            final CarouselViewHolder carousel = (CarouselViewHolder) holder;
            final List<PromoFull> promos = item.feed.promos;
            // The holder is released before anything is rebound, since the same holder may be
            // bound again with another feed item.
            carousel.release();
            final PromoAdapter promoAdapter = carousel.adapter;
            // Comparing the lists first avoids notifyDataSetChanged, and the full redraw it
            // causes, when the same promos are bound again.
            if (!ObjectUtils.equalsLists(promoAdapter.items, promos)) {
                promoAdapter.items = promos;
                promoAdapter.notifyDataSetChanged();
            }
            final RecyclerView promoList = carousel.recyclerView;
            final int startPosition;
            // With no promos the list starts at 0; the modulo below would otherwise divide by
            // zero.
            if (carousel.adapter.getRealItemCount() == 0) {
                startPosition = 0;
            } else {
                // start in the middle of the endless list, aligned to the first promo
                final int middle = 1073741823 - 1073741823 % carousel.adapter.getRealItemCount();
                startPosition = carousel.callback.getItemCount() + middle;
            }
            promoList.scrollToPosition(startPosition);
            // The old listener is removed before the new one is added, or both would fire for the
            // same list.
            if (carousel.scrollListener != null) {
                carousel.recyclerView.removeOnScrollListener(carousel.scrollListener);
            }
            // The listener is built with this bind's promo list, so it is created again on every
            // bind instead of being reused.
            carousel.scrollListener = carousel.new CarouselScrollListener(promos, carousel.itemView, carousel.itemDecoration);
            carousel.recyclerView.addOnScrollListener(carousel.scrollListener);
            // A zero-distance onScrolled call lets the new listener run once for the starting
            // position without waiting for a real scroll.
            carousel.scrollListener.onScrolled(carousel.recyclerView, 0, 0);
            // touchingSubject is set true only when there are promos to show.
            carousel.touchingSubject.setValue(!promos.isEmpty());
            // Auto-scroll state is touchingSubject combined with touchState through
            // combineTouchState. distinctUntilChanged drops repeats, stopAutoScroll runs on
            // unsubscribe, and the subscription is kept on the holder.
            carousel.subscription = carousel.subscribe(
                    Observable.combineLatest(carousel.touchingSubject, carousel.touchState, CarouselViewHolder::combineTouchState)
                            .distinctUntilChanged()
                            .doOnUnsubscribe(() -> carousel.stopAutoScroll()),
                    new CarouselStateConsumer(carousel)
            );
            // A carousel handled here must not also go through FeedAdapter's bind.
            return;
        }
        super.onBindItemViewHolder(holder, position);
    }

    /**
     * FeedAdapter's release runs first, then carousels get their own release.
     */
    @Override
    public final void releaseViewHolder(final BaseViewHolder2 holder) {
        super.releaseViewHolder(holder);

        if (holder instanceof CarouselViewHolder) {
            ((CarouselViewHolder) holder).release();
        }
    }
}
