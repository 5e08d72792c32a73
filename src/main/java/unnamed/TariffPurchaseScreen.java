/*
 * Screen for buying a subscription tariff. The constructor fills the title, description,
 * disclaimer and link text from the tariff in app state. It then connects to the purchase service,
 * which publishes a purchase session into purchaseStateSubject. Each non-null session triggers a
 * tariff load that fills the option rows, and tapping a row calls purchaseTariff. Activity results
 * paired with the session go to PurchaseResultHandler, which reads the SKU stored by
 * purchaseTariff. A broadcast receiver registered in onCreate and removed in onDestroy shows the
 * subscription-exists dialog, and onDestroy also stops the current session.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.tariff.TariffPurchaseService;
import com.uma.plus.services.BackgroundTasksService;
import com.uma.plus.views.LoadingContentView;
import android.support.v4.view.ViewCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.res.ResourcesCompat;

public class TariffPurchaseScreen extends StatefulScreen<TariffPurchaseModel> {
    /**
     * Holds the latest purchase session, so loaders, purchase and restore can each pick it up
     * after the connection is made.
     */
    final BehaviorSubject<PurchaseSession> purchaseStateSubject = BehaviorSubject.create();
    final LoadingContentView loadingView;
    final View bottomBar;
    final TariffPurchaseService tariffPurchaseService;
    final LinearLayout optionsContainer;

    private final View rootView = ViewUtils2.inflate(R.layout.screen_tariff_subscribe, getContainer());
    private Disposable purchaseDisposable;
    /**
     * Created in the constructor but active only between onCreate and onDestroy.
     */
    private final BroadcastReceiver subscriptionExistsReceiver;

    public TariffPurchaseScreen(ScreenHost.ScreenFactory component, Bundle savedInstanceState) {
        super(component, savedInstanceState);

        TextView disclaimerTextView = rootView.findViewById(R.id.disclaimerTextView);
        TextView licenseTextView = rootView.findViewById(R.id.licenseTextView);
        TextView descriptionTextView = rootView.findViewById(R.id.descriptionTextView);
        TextView titleTextView = rootView.findViewById(R.id.titleTextView);
        loadingView = rootView.findViewById(R.id.loadingRetryView);
        bottomBar = rootView.findViewById(R.id.bottomBar);
        optionsContainer = rootView.findViewById(R.id.options);

        tariffPurchaseService = getComponent().tariffPurchaseService;

        titleTextView.setText(appState.getState().tariff.title);
        // The description is set up for link handling and parsed as HTML only when present.
        // Otherwise the text view keeps its layout text.
        if (appState.getState().tariff.description != null) {
            UiHelper.setupLinkMovement(descriptionTextView, getPresenter());
            descriptionTextView.setText(FormatUtils.fromHtml(appState.getState().tariff.description));
        }
        disclaimerTextView.setText(appState.getState().tariff.disclaimer);

        licenseTextView.setMovementMethod(UrlClickMovementMethod.getInstance());
        String licenseUrl = appState.getState().tariff.licenseUrl;
        String privacyUrl = appState.getState().tariff.privacyPolicyUrl;
        String licenseTitle = getString(R.string.licence_long);
        String privacyTitle = getString(R.string.privacy_policy_long);
        // Both titles are joined with a short literal so that each span can be placed by length
        // alone.
        String fullText = licenseTitle + " и " + privacyTitle;

        ClickableSpan licenseSpan = createLinkSpan(licenseUrl);
        ClickableSpan privacySpan = createLinkSpan(privacyUrl);
        SpannableStringBuilder span = new SpannableStringBuilder(fullText);
        // One span covers the first title and the other covers the tail. For example, titles of 10
        // and 14 characters with the 3-character joiner give a 27-character text, spans [0, 10)
        // and [13, 27).
        span.setSpan(licenseSpan, 0, licenseTitle.length(), 0);
        span.setSpan(privacySpan, fullText.length() - privacyTitle.length(), fullText.length(), 0);
        licenseTextView.setText(span);

        // Tapping the bottom bar reloads the tariff.
        ViewUtils2.setClickListener(bottomBar, new TariffRetryClickListener(this));

        // Keep the bottom bar's top margin offset by the system window top inset
        ViewGroup.MarginLayoutParams bottomBarMarginLayoutParams = (ViewGroup.MarginLayoutParams) bottomBar.getLayoutParams();
        int originalTopMargin = bottomBarMarginLayoutParams.topMargin;
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new TariffInsetsListener(this, bottomBarMarginLayoutParams, originalTopMargin));

        // The connection and the activity-result pipeline are set up only while no session has
        // been published. Any earlier connection is disposed before the new one is stored.
        if (purchaseStateSubject.getValue() == null) {
            if (purchaseDisposable != null) {
                purchaseDisposable.dispose();
            }
            purchaseDisposable = subscribe(tariffPurchaseService.connect(activity), purchaseStateSubject::onNext);

            MainActivity mainActivity = activity;
            LastPurchasedSkuProvider lastPurchasedSkuProvider = new LastPurchasedSkuProvider(this);
            // Pairs the latest non-null session with activity results that pass
            // ValidPurchasePredicate. Each pair is handed to PurchaseResultHandler, with the SKU
            // provider reading lastPurchasedSku from this screen.
            subscribeWith(Completable.wrap(Observable.combineLatest(purchaseStateSubject.hide().where(NonNullFilter2.NON_NULL).where(NotNullPredicate2.INSTANCE), mainActivity.getActivityResults().where(ValidPurchasePredicate.INSTANCE), SafePair::new)
                    .doOnNext(new PurchaseResultHandler(tariffPurchaseService, lastPurchasedSkuProvider, mainActivity))));
        }

        // Each non-null session loads the tariff list. switchMapSingle drops an unfinished load
        // when a newer session arrives. Success builds the option rows and failure shows the
        // loading view's error.
        subscribe(purchaseStateSubject.filter(NonNullFilter2.NON_NULL).switchMapSingle(new TariffLoadMapper(this)), new TariffOptionsConsumer(this), loadingView::showError);
        subscriptionExistsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                activity.dialogManager.showDialog(DialogType.SUBSCRIPTION_EXISTS);
            }
        };
    }

    @Override
    protected boolean usesCustomContainer() {
        return true;
    }

    void reloadTariff() {
        getPresenter().reload();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered with the local broadcast manager for this action only. onDestroy unregisters
        // the same instance.
        LocalBroadcastManager.getInstance(activity).registerReceiver(subscriptionExistsReceiver, new IntentFilter("dialog.subscription_exist"));
    }

    /**
     * The colour and font are resolved once per span. Drawing sets that colour, removes the
     * underline, uses the bold font and adds subpixel text rendering. A click opens the given URL
     * in a browser.
     */
    private ClickableSpan createLinkSpan(String licenseUrl) {
        final int textColor = ThemeUtils.resolveAttrLoose(activity, R.attr.text_color);
        final Typeface typeface = ResourcesCompat.getFont(activity, R.font.gotham_pro_bold_1);
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                UiHelper.openInBrowser(activity, licenseUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(textColor);
                ds.setUnderlineText(false);
                ds.setTypeface(typeface);
                ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }
        };
    }

    /**
     * Used by TariffStateSupplier after a purchase completes, so the success handler receives
     * users from the component's current-user stream.
     */
    Observable getTariffSource() {
        return getComponent().getCurrentUserObservable();
    }

    Action getRestoreAction() {
        return new TariffRestoreAction(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(subscriptionExistsReceiver);
        // Stops the published purchase session, if one exists.
        PurchaseSession purchaseSession = purchaseStateSubject.getValue();
        if (purchaseSession != null) {
            purchaseSession.stop();
        }
    }

    /**
     * Logs the offer event and stores the chosen SKU before purchasing, so the SKU provider used
     * for activity results returns this tariff. The purchase waits for the first non-null session
     * and one user ID, runs through TariffSkuPurchaseMapper, switches to the main thread, then
     * follows the current-user stream. Each user shows the success dialog, and errors go to
     * TariffPurchaseErrorHandler.
     */
    void purchaseTariff(SubscriptionPayload tariff) {
        Analytics.getInstance().trackEvent(new PurchaseOfferEvent(appState.getState().from, PaymentOption.Inapp));
        appState.getState().lastPurchasedSku.set(tariff.subscription);
        subscribe(Single.zip(purchaseStateSubject.filter(NonNullFilter2.NON_NULL).firstOrError(), getComponent().dataComponent.prefsStore.observeUserIdOnce(), SafePair::new)
                .flatMap(new TariffSkuPurchaseMapper(this, tariff))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable(new TariffStateSupplier(this)).cast(User.class), new TariffPurchaseSuccessHandler(this), new TariffPurchaseErrorHandler(this));
    }
}
