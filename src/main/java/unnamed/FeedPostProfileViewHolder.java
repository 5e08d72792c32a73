/*
 * Profile header for the feed, with a snapping carousel of tariffs. The constructor wires the user
 * stream into ProfileObserver, starts a tariff load, and reloads once more on the first non-logout
 * stop signal. Each load pushes TariffInfo through TariffObserver into the tariff field and then
 * bindTariffs. LogoutClickListener also reads that field to choose which logout dialog to show.
 */
package unnamed;

import android.graphics.Paint;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.FeedPostProfileBlockView;

import java.util.ArrayList;
import java.util.List;

public final class FeedPostProfileViewHolder extends RecyclerView.ViewHolder {

  final FeedPostProfileBlockView profileBlock;
  private final PromoListAdapter adapter;
  private final SubscriptionScreen subscriptions;
  private final PaymentOptionRepository paymentOptionRepository;
  /**
   * Null until the first tariff state arrives; TariffObserver writes it.
   */
  TariffInfo tariff;

  public FeedPostProfileViewHolder(
      View itemView,
      SubscriptionScreen subscriptions,
      SyncController syncController,
      PaymentOptionRepository paymentOptionRepository,
      CoreComponent coreComponent,
      mge<PurchaseSession> displayModeSubject,
      ActivityHolder<MainActivity> activityRef,
      OfferFrom offerFrom) {
    super(itemView);
    this.paymentOptionRepository = paymentOptionRepository;
    this.subscriptions = subscriptions;
    final RecyclerView recyclerView = itemView.findViewById(R.id.feed_promo_profile_carousel);
    adapter = new PromoListAdapter(subscriptions, displayModeSubject, coreComponent.tariffPurchaseService, activityRef, offerFrom);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DotsDecoration(recyclerView.getContext(), R.dimen.padding_medium, ThemeUtils.resolveAttrLoose(itemView.getContext(), R.attr.accentColor), Paint.Style.FILL, 2));
    new LinearSnapHelper().attachToRecyclerView(recyclerView);

    profileBlock = (FeedPostProfileBlockView) itemView.findViewById(R.id.feed_profile_block);
    profileBlock.moreIcon.setImageResource(R.drawable.ic_more_vert);
    profileBlock.moreIcon.setRotation(90F);
    profileBlock.setMoreVisibilityAndClick(new LogoutClickListener(this, subscriptions));
    subscriptions.subscribe(coreComponent.getCurrentUserObservable(), new ProfileObserver(this));

    reloadTariffs();
    // take(1) listens for a single stop signal only. A true value (logout) is filtered out, so in
    // that case no reload happens.
    subscriptions.subscribe(
        syncController.stopSignal.asObservable()
            .take(1)
            .filter(isLogouted -> !isLogouted),
        new ProfileReloadObserver(this)
    );
  }

  void reloadTariffs() {
    // Asks for a priority refresh, then subscribes to the tariff state; results arrive in
    // TariffObserver.
    paymentOptionRepository.requestPriorityRefresh();
    subscriptions.subscribe(
        paymentOptionRepository.observeTariffState(),
        new TariffObserver(this)
    );
  }

  public final void bindTariffs() {
    // There is nothing to show until TariffObserver has stored a state.
    if (tariff == null) {
      return;
    }

    // Without an active tariff, the carousel offers the not-connected tariffs. With an active
    // tariff, it shows only that tariff as a one-item list.
    if (tariff.activeTariff == null) {
      if (tariff.notConnectedTariffs.isEmpty()) {
        // An empty offer list only logs a warning and leaves the adapter's previous items in
        // place.
        Logger.warn("No tariffs found");
        return;
      }
      adapter.setItems(tariff.notConnectedTariffs, tariff);
      return;
    }
    final List<Subscription2> items = new ArrayList<>();
    items.add(tariff.activeTariff);
    adapter.setItems(items, tariff);
  }

}
