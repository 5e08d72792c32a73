/*
 * Binds one tariff list item by refilling its container with either the current-subscription card
 * (bindSubscription) or the purchase section (bindPurchaseSection). Each bind first removes all
 * child views, so only the most recent bind is visible. The card shows state, price and remaining
 * days, an optional help link, and recover, control and cancel buttons separated by divider
 * spacers appended in call order. The purchase section lists advantages and a subscribe button
 * whose click routes by in-app flag or provider id. Click handlers hand their reactive chains to
 * presenter.subscribe. TariffsLoadedConsumer and the no-purchases consumers call these binds from
 * outside.
 */
package unnamed;

import android.app.Dialog;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.logic.tariff.TariffPurchaseService;

import java.util.concurrent.TimeUnit;

public final class TariffViewHolder extends BaseViewHolder2 {

    /**
     * Shared across instances and only used to blend the subscribe button's text colour between
     * the two colours given to bindPurchaseSection.
     */
    private static final android.animation.ArgbEvaluator colorEvaluator = new android.animation.ArgbEvaluator();

    final SubscriptionScreen presenter;
    /**
     * Actually the data component's accountStore. Both the success and error callbacks of the
     * cancel flow call its requestPriorityRefresh.
     */
    final PaymentOptionRepository errorReporter;
    /**
     * Actually the data component's cacheStore. The cancel flow runs an AwaitFirstResult through
     * it.
     */
    final VkMusicApiClient tariffRepository;

    final LinearLayout container;
    final View headerView;
    final View footerView;
    final TextView titleView;

    /**
     * Holds the current PurchaseSession, and StopCurrentAction reads it to stop that session.
     */
    final mge<PurchaseSession> tariffRelay;
    final TariffPurchaseService purchaseService;
    final ActivityHolder<MainActivity> screenRouter;
    /**
     * Offer source, forwarded to TariffPurchaseModel and to every PurchaseOfferEvent sent from the
     * subscribe button.
     */
    final OfferFrom from;
    /**
     * Pixel offsets from the activity margin dimens. They pad the advantages block and inset each
     * divider spacer.
     */
    private final int sidePadding;
    private final int verticalPadding;
    final Integer defaultTextColor;

    public TariffViewHolder(
            View itemView,
            SubscriptionScreen presenter,
            mge<PurchaseSession> tariffRelay,
            TariffPurchaseService purchaseService,
            ActivityHolder<MainActivity> screenRouter,
            OfferFrom from) {
        super(presenter, itemView);

        this.presenter = presenter;
        // Both stores come from the presenter's activity component, so that activity must already
        // expose its component during construction.
        this.errorReporter = presenter.activity.getComponent().dataComponent.accountStore;
        this.tariffRepository = presenter.activity.getComponent().dataComponent.cacheStore;

        // The layout must contain container, because the padding and text colour lookups below
        // dereference it.
        container = itemView.findViewById(R.id.container);
        headerView = itemView.findViewById(R.id.headerContainer);
        footerView = itemView.findViewById(R.id.footer);
        titleView = itemView.findViewById(R.id.titleView);

        this.tariffRelay = tariffRelay;
        this.purchaseService = purchaseService;
        this.screenRouter = screenRouter;
        this.from = from;
        sidePadding = container.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
        verticalPadding = container.getResources().getDimensionPixelOffset(R.dimen.activity_vertical_margin);

        defaultTextColor = AttrUtils.resolveAttrLoose(container.getContext(), R.attr.menuItemTextColor);
    }

    /**
     * When both subscription and tariffInfo are non-null, draws the full card; if either is null,
     * draws the "no subscription" card. subscriptionInfo is optional and only supplies a fallback
     * price and period.
     */
    void bindSubscription(Subscription2 subscription, TariffInfo tariffInfo, SubscriptionPayload subscriptionInfo) {
        container.removeAllViews();

        // The card is the first child after clearing, so the spacers and buttons added below come
        // after it in order.
        RelativeLayout subscriptionContainer = (RelativeLayout) ViewUtils2.inflate(R.layout.tariff_current_subscription, container);
        ImageView image = subscriptionContainer.findViewById(R.id.image);
        TextView name = subscriptionContainer.findViewById(R.id.name);
        TextView price = subscriptionContainer.findViewById(R.id.price);
        TextView description = subscriptionContainer.findViewById(R.id.description);
        TextView brokenText = subscriptionContainer.findViewById(R.id.brokenSubscription);

        if (subscription != null && tariffInfo != null) {
            // A suspended subscription shows only its state title and the large icon. Price text
            // and remaining days are skipped.
            if (subscription.suspended) {
                name.setText(subscription.subscriptionStateTitle);
                price.setVisibility(View.GONE);
                image.setImageResource(R.drawable.vk_express_ic_provider_big);
            } else {
                // Despite the name, this is the text of the name view: the state title followed by
                // the formatted end date.
                String priceText = subscription.subscriptionStateTitle + " " + FormatUtils.formatDate(subscription.displayEndTime);

                final int remainingDays;
                {
                    // Converts seconds to whole days rounded up by adding one day minus one second
                    // before the truncating division. For example, 90000 becomes 176399, giving 2
                    // days; 86400 gives 1 and 0 gives 0. The variable holds days, not
                    // milliseconds.
                    long millis = TimeUnit.SECONDS.toDays(tariffInfo.displayedExpirationTimeSeconds
                            + TimeUnit.DAYS.toSeconds(1) - 1);
                    // Clamps negative results to zero. For example, -200000 seconds becomes
                    // -113601, which gives -1 day and then 0.
                    remainingDays = Math.max(0, (int) millis);
                }

                // Despite its name, this becomes the price view's text: the remaining-days phrase,
                // with the day word chosen for the count.
                StringBuilder contentDescriptionText = new StringBuilder(container.getResources()
                                                                                 .getString(R.string.plus__tariff_remaining_days,
                                                                                            remainingDays,
                                                                                            FormatUtils.daysWord(presenter.activity,
                                                                                                     remainingDays)));

                // Price source priority: first, the first product's price text for non-in-app
                // subscriptions. Failing that, the payload's formatted price plus its account
                // period. If neither is available, only the days phrase is shown.
                if (!subscription.isInApp() && subscription.getFirstProductPriceText() != null) {
                    contentDescriptionText.append(", ");
                    contentDescriptionText.append(subscription.getFirstProductPriceText());
                } else if (subscriptionInfo != null) {
                    contentDescriptionText.append(", ");
                    contentDescriptionText.append(FormatUtils.formatPrice(subscriptionInfo.subscription, presenter.activity));
                    contentDescriptionText.append(' ');
                    contentDescriptionText.append(subscriptionInfo.account.period);
                }

                name.setText(priceText);
                price.setVisibility(View.VISIBLE);
                price.setText(contentDescriptionText);

                image.setImageResource(R.drawable.vk_express_ic_provider);
            }

            // Runs for both the suspended and active branches.
            bindStateText(subscription, description);

            // Both branches append a spacer, so a divider always follows the card. The help link
            // row is shown only for a non-empty link, and it opens that link in WebPageFragment.
            if (!TextUtils.isEmpty(subscription.helpLink)) {
                brokenText.setVisibility(View.VISIBLE);
                ViewUtils2.setOnClick(brokenText, () -> {
                    screenRouter.open(WebPageFragment.class, new UrlItem(subscription.helpLink));
                });
                addSpacer();
            } else {
                brokenText.setVisibility(View.GONE);
                addSpacer();
            }

            // Adds nothing unless showRecoverButton is set.
            bindRecoverButton(subscription);

            // The control button only appears when a control model exists and has a link. Its
            // click opens that deeplink.
            if (subscription.controlModel != null && subscription.controlModel.hasLink()) {
                TextView v = (TextView) ViewUtils2.inflate(R.layout.tariff_button, container);
                v.setText(R.string.plus__control_tariff);
                ViewUtils2.setOnClick(v, () -> UiHelper.openDeeplink(container.getContext(), subscription.controlModel));
                addSpacer();
            }

            // A null autoRenew is defaulted to true and written back into the subscription object.
            // Without this, unboxing it on the next line would throw NullPointerException.
            if (subscription.autoRenew == null) {
                subscription.autoRenew = true;
            }

            // The cancel button needs auto-renew on, showCancel set and a non-null first product
            // id. Unlike the other buttons, it is not followed by a spacer.
            boolean showCancel = subscription.autoRenew && subscription.showCancel;
            if (showCancel && subscription.getFirstProductId() != null) {
                TextView cancelButton = (TextView) ViewUtils2.inflate(R.layout.tariff_red_button, container);
                cancelButton.setText(R.string.plus__cancel_tariff);
                ViewUtils2.setOnClick(cancelButton, () -> {
                    // The tariff id is read when the button is clicked, not when the card is
                    // bound.
                    final String tariffId = subscription.tariffId;
                    presenter.activity.dialogManager.showDialogWithActions(DialogType.UNSUBSCRIBE_PROVIDER_SUBSCRIPTION, null, () -> {
                        // A fresh loading dialog is created each time the dialog action runs.
                        final Dialog d = UiHelper.createLoadingDialog(presenter.activity);

                        lxw c = lxw.n(tariffRepository.execute(new AwaitFirstResult(tariffRepository, tariffId)));

                        // The chain shows the loading dialog through showDialog and dismisses it
                        // through d::dismiss. Both the error and success callbacks request a
                        // priority refresh from errorReporter.
                        presenter.subscribe(c.g(value -> showDialog(d)).k(d::dismiss),
                                    errorReporter::requestPriorityRefresh,
                                    value -> errorReporter.requestPriorityRefresh());
                    });
                });
            }
        } else {
            // "None" state: fixed title and description, large icon, and no price, help link,
            // spacers or buttons.
            name.setText(R.string.plus__subscription_none);
            price.setVisibility(View.GONE);
            image.setImageResource(R.drawable.vk_express_ic_provider_big);
            description.setVisibility(View.VISIBLE);
            description.setText(R.string.plus__subscription_none_description);
            brokenText.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the description when the state text is empty. Otherwise it renders the text as HTML
     * and swaps each URLSpan for an OpenUrlSpan with a white underline.
     */
    private void bindStateText(Subscription2 subscription, TextView description) {
        if (TextUtils.isEmpty(subscription.subscriptionStateText)) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);

            // The cast assumes fromHtml returns a Spannable, since spans are removed and added on
            // this object in place.
            Spannable text = (Spannable) FormatUtils.fromHtml(subscription.subscriptionStateText);
            // The listener gets the same Spannable object, so it also sees the span rewrites made
            // below.
            description.setOnTouchListener(new TextLinkTouchListener(text, screenRouter, itemView.getContext()));

            // Replace plain URL spans with in-app link spans drawn underlined in white
            {
                // The spans are copied into an array first, so removing them inside the loop does
                // not disturb the iteration.
                ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
                for (ClickableSpan span : spans) {
                    // Only URLSpans are replaced. Any other ClickableSpan stays as it is.
                    if (span instanceof URLSpan) {
                        int start = text.getSpanStart(span);
                        int end = text.getSpanEnd(span);
                        text.removeSpan(span);
                        // The replacement and its underline reuse the removed span's exact start
                        // and end, so the link covers the same characters.
                        text.setSpan(new OpenUrlSpan(((URLSpan) span).getURL()), start, end, 0);
                        text.setSpan(new UnderlineSpan() {
                            @Override
                            public void updateDrawState(TextPaint tp) {
                                tp.setColor(-1);
                            }
                        }, start, end, 0);
                    }
                }
            }

            description.setText(text);
        }
    }

    /**
     * Clears the container, then adds the advantages block, the subscribe button and possibly the
     * recover button, in that order.
     */
    final void bindPurchaseSection(Subscription2 s, int textColorStart, int textColorEnd) {
        container.removeAllViews();

        // With an empty advantages list, no block is added and the subscribe button becomes the
        // first child.
        if (!s.advantages.isEmpty()) {
            LinearLayout layout = new LinearLayout(container.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding);

            for (String advantage : s.advantages) {
                View row = ViewUtils2.inflate(R.layout.tariff_advantage, layout);
                TextView text = row.findViewById(R.id.text);
                text.setText(advantage);
            }

            container.addView(layout);
        }

        TextView subscribeButton = (TextView) ViewUtils2.inflate(R.layout.tariff_purchase_button, container);
        // In-app subscriptions open TariffPurchaseScreen. Otherwise s.id must be non-null, because
        // equals is called on it. "tinkoff" without a linked control model falls through to the
        // Unknown branch, which is logged as an error.
        ViewUtils2.setOnClick(subscribeButton, () -> {
            if (s.isInApp()) {
                presenter.activity.activityHolder.open(TariffPurchaseScreen.class, new TariffPurchaseModel(s, from));
            } else {
                if (s.id.equals("megafon")) {
                    Analytics.getInstance().trackEvent(new PurchaseOfferEvent(from, PaymentOption.Megafon));
                    ProviderDialogFragment.showMegafon(presenter.activity.getSupportFragmentManager());
                } else if (s.id.equals("tele2")) {
                    Analytics.getInstance().trackEvent(new PurchaseOfferEvent(from, PaymentOption.Tele2));
                    ProviderDialogFragment.showTele2(presenter.activity.getSupportFragmentManager());
                } else if (s.id.equals("tinkoff")
                        && s.controlModel != null
                        && s.controlModel.hasLink()) {
                    Analytics.getInstance().trackEvent(new PurchaseOfferEvent(from, PaymentOption.Tinkoff));

                    UiHelper.openDeeplink(container.getContext(), s.controlModel);
                } else {
                    Analytics.getInstance().trackEvent(new PurchaseOfferEvent(from, PaymentOption.Unknown));
                    Logger.error("Unknown payType " + s.id);
                }
            }
        });

        // A null purchaseButtonText hides the button, but it stays in the container with its click
        // handler attached.
        if (s.purchaseButtonText != null) {
            subscribeButton.setVisibility(View.VISIBLE);
            subscribeButton.setText(s.purchaseButtonText);

            // Fraction 0.4 gives a colour 40% of the way from textColorStart to textColorEnd: 0
            // would give the start colour and 1 the end colour.
            subscribeButton.setTextColor((int) colorEvaluator.evaluate(0.4f, textColorStart, textColorEnd));
        } else {
            subscribeButton.setVisibility(View.GONE);
        }

        bindRecoverButton(s);
    }

    /**
     * Adds a recover button and spacer only when showRecoverButton is set.
     */
    private void bindRecoverButton(Subscription2 s) {
        if (s.showRecoverButton) {
            TextView recoverButton = (TextView) ViewUtils2.inflate(R.layout.tariff_button, container);
            recoverButton.setText(R.string.plus__already_bought_tariff);
            final SubscriptionScreen p = presenter;
            ViewUtils2.setOnClick(recoverButton, () -> {
                // Connects the purchase service only while pendingPurchase holds no value, passing
                // the result to pendingPurchase's cP. Repeated clicks therefore do not reconnect
                // once a value is present.
                if (p.pendingPurchase.getValue() == null) {
                    p.subscribe(p.tariffPurchaseService.connect(p.activity), p.pendingPurchase::cP);
                }

                // Each click also subscribes a chain built from pendingPurchase with the NON_NULL
                // filter, toSingle and a TariffPurchaseAction. SubscriptionSuccessHandler and
                // SubscriptionErrorHandler2 handle its outcome.
                p.subscribe(p.pendingPurchase.r(NonNullFilter2.NON_NULL).toSingle().D(new TariffPurchaseAction(p)),
                                        new SubscriptionSuccessHandler(p),
                                        new SubscriptionErrorHandler2(p));
            });
            addSpacer();
        }
    }

    /**
     * Static helper so the cancel chain can show the loading dialog through a value callback.
     */
    static final void showDialog(Dialog d) {
        d.show();
    }

    /**
     * Appends a full-width divider of tariff_divider_height, inset by sidePadding on both sides,
     * at the end of the container. Its position therefore depends on call order.
     */
    private void addSpacer() {
        View spacer = new View(container.getContext());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, container.getResources()
                        .getDimensionPixelSize(R.dimen.tariff_divider_height));
        params.leftMargin = sidePadding;
        params.rightMargin = sidePadding;
        spacer.setLayoutParams(params);
        spacer.setBackgroundResource(R.color.divider);
        container.addView(spacer);
    }
}
