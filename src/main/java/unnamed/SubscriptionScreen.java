/*
 * Shows the list of subscription offers for the screen it was opened from. The constructor wires a
 * SettingsAdapter with pendingPurchase and the origin, logs an OfferEvent, and builds a receiver
 * for the dialog.subscription_exist broadcast. onCreate passes the receiver with that filter to
 * hf, and onDestroy unregisters it there and stops any purchase still held in pendingPurchase.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.tariff.TariffPurchaseService;

public class SubscriptionScreen extends StatefulScreen<SourceScreenState> {
    /**
     * Shared with SettingsAdapter; onDestroy stops the value if it is non-null then.
     */
    public final mge<PurchaseSession> pendingPurchase = mge.dt(null);
    public final TariffPurchaseService tariffPurchaseService;
    private final BroadcastReceiver subscriptionReceiver;

    public SubscriptionScreen(ScreenHost.ScreenFactory factory, Bundle arguments) {
        super(factory, arguments);

        RecyclerView recyclerView = (RecyclerView) ViewUtils2.findView(R.layout.screen_subscription_list, getContainer());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new SettingsAdapter(this, getAppComponent(), pendingPurchase, getPresenter(), appState.getState().from));

        tariffPurchaseService = getAppComponent().tariffPurchaseService;

        Analytics.getInstance().trackEvent(new OfferEvent(appState.getState().from));

        // Opening from the equaliser offer scrolls the list to position 2.
        if (appState.getState().from == OfferFrom.Equaliser) {
            layoutManager.scrollToPosition(2);
        }

        // Any broadcast it receives opens the subscription-exists dialog; the intent's content is
        // ignored.
        subscriptionReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                SubscriptionScreen.this.activity
                        .dialogManager
                        .showDialog(DialogType.SUBSCRIPTION_EXISTS);
            }
        };
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        hf.u(activity).a(subscriptionReceiver,
                new IntentFilter("dialog.subscription_exist"));
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.subscriptions_title);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        hf.u(activity).unregisterReceiver(subscriptionReceiver);

        // A purchase still pending when the screen is destroyed is stopped here.
        PurchaseProcess currentPurchase = pendingPurchase.getValue();
        if (currentPurchase != null) {
            currentPurchase.stop();
        }
    }
}
