/*
 * RecyclerView adapter that shows Subscription2 offers as tariff promo cards, one TariffViewHolder
 * each, all built with the store, purchase state, purchase service, navigator and source given to
 * the constructor. setItems stores the display mode on every call. It replaces the list and calls
 * notifyDataSetChanged only when ObjectUtils.b returns false for the old and new lists. Each bind
 * paints a two-colour gradient footer. Depending on whether the display mode has an active tariff
 * and on the item's in-app status and platform, it then binds at once or subscribes to the
 * holder's tariffRelay.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.Collections;
import java.util.List;

public final class PromoListAdapter extends RecyclerView.Adapter<TariffViewHolder> {

    private final mge<PurchaseSession> purchaseState;
    private final SubscriptionScreen userStore;
    private final TariffPurchaseService purchaseService;
    private final ActivityHolder<MainActivity> navigator;
    private final OfferFrom from;
    /**
     * Null until setItems runs; the starting empty list gives a count of 0, so no bind reads it
     * before then.
     */
    private TariffInfo displayMode;
    /**
     * Starts as an immutable empty list so getItemCount works before setItems.
     */
    private List<Subscription2> items = Collections.emptyList();

    public PromoListAdapter(SubscriptionScreen userStore,
                            mge<PurchaseSession> purchaseState,
                            TariffPurchaseService purchaseService,
                            ActivityHolder<MainActivity> navigator,
                            OfferFrom from) {
        this.userStore = userStore;
        this.purchaseState = purchaseState;
        this.purchaseService = purchaseService;
        this.navigator = navigator;
        this.from = from;
    }

    public final void setItems(List<Subscription2> items, TariffInfo displayMode) {
        this.displayMode = displayMode;
        // The new display mode is kept even when the list is unchanged, but no refresh is
        // requested in that case, so a mode change alone does not rebind visible rows.
        if (ObjectUtils.b(this.items, items)) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final TariffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TariffViewHolder(ViewUtils2.inflate(R.layout.item_tariff_promo, parent),
                userStore, purchaseState, purchaseService, navigator, from);
    }

    @Override
    public final void onBindViewHolder(TariffViewHolder viewHolder, int position) {
        Subscription2 item = items.get(position);
        TariffInfo activeProduct = displayMode;
        // True for two or more items; it decides the header padding below.
        boolean multiple = items.size() > 1;

        viewHolder.titleView.setText(item.title);

        int firstColor = viewHolder.defaultTextColor;
        int secondColor = viewHolder.defaultTextColor;
        // A gradient needs exactly two colour strings; any other count leaves both ends at the
        // holder's default text colour. Each string is passed to UiHelper.parseColorOr with that
        // default as the fallback.
        if (item.color.size() == 2) {
            firstColor = UiHelper.parseColorOr(item.color.get(0), viewHolder.defaultTextColor);
            secondColor = UiHelper.parseColorOr(item.color.get(1), viewHolder.defaultTextColor);
        }
        // BL_TR runs the gradient from the bottom-left corner to the top-right.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR,
                new int[]{firstColor, secondColor});
        gradientDrawable.setCornerRadius(viewHolder.container.getResources().getDimensionPixelSize(R.dimen.promo_footer_corner_radius));
        viewHolder.footerView.setBackground(gradientDrawable);

        // With more than one item, the header gets bottom padding equal to the small dots size;
        // with a single item, that padding is 0.
        viewHolder.headerView.setPadding(0, 0, 0, multiple
                ? viewHolder.container.getResources().getDimensionPixelOffset(R.dimen.dots_size_small)
                : 0);

        // For an in-app item whose relay has no value yet, the purchase service loads purchases
        // for the current user and the result goes to tariffRelay::cP. An lxw.complete() with
        // StopCurrentAction attached through k is also executed.
        if (item.isInApp() && viewHolder.tariffRelay.getValue() == null) {
            viewHolder.subscribe(viewHolder.purchaseService.loadPurchases(viewHolder.presenter.activity.userInfo.userId),
                    viewHolder.tariffRelay::cP);
            viewHolder.execute(lxw.complete().k(new StopCurrentAction(viewHolder)));
        }

        // Without an active tariff, in-app items are bound later from tariffRelay through
        // TariffListFunction and TariffsLoadedConsumer, with ClearNoPurchasesConsumer as the other
        // handler. Other items bind their purchase section at once with the two gradient colours.
        if (activeProduct.activeTariff == null) {
            if (item.isInApp()) {
                viewHolder.subscribe(viewHolder.tariffRelay.r(NonNullFilter2.NON_NULL)
                                .toSingle()
                                .D(new TariffListFunction(viewHolder, activeProduct)),
                        new TariffsLoadedConsumer(viewHolder, item, firstColor, secondColor),
                        new ClearNoPurchasesConsumer(viewHolder));
            } else {
                viewHolder.bindPurchaseSection(item, firstColor, secondColor);
            }
        } else if (item.isInApp() &&  !item.products.isEmpty() && item.products.get(0) != null
                && "android".equals(item.platform)) {

            // With an active tariff, this route is taken only for an in-app item on the "android"
            // platform whose first product is non-null; the emptiness check runs first so get(0)
            // cannot throw. Relay values pass through v with PurchaseFunction, and the lambda
            // casts what arrives to SubscriptionPayload for bindSubscription.
            viewHolder.subscribe(viewHolder.tariffRelay.r(NonNullFilter2.NON_NULL)
                    .v(new PurchaseFunction(viewHolder, item)),
                    payload -> viewHolder.bindSubscription(item, activeProduct, (SubscriptionPayload) payload),
                    new RetryNoPurchasesConsumer(viewHolder, item, activeProduct));

        } else {
            // Every remaining case binds the subscription at once with a null payload, e.g. an
            // active tariff with an item whose platform is not "android".
            viewHolder.bindSubscription(item, activeProduct, null);
        }
    }
}
