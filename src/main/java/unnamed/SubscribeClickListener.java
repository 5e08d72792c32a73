/*
 * On a tap, records an action-button analytics event under the promo title. If the promo has a
 * vkProfile, it sends the holder's use case a request to flip the subscription state given at
 * construction. ButtonDisabler and ButtonEnabler are attached to the request through g and k.
 * SubscribeResultCallback passes the requested state to the callback, and SubscribeErrorHandler
 * shows any error it receives on the activity.
 */
package unnamed;

import android.view.View;

final class SubscribeClickListener implements View.OnClickListener {
    final ProjectActionHolder holder;
    final PromoFull promo;
    final lyq callback;
    final boolean subscribed;

    SubscribeClickListener(ProjectActionHolder projectActionHolder, PromoFull promoContent, lyq consumer, boolean isSubscribed) {
        holder = projectActionHolder;
        promo = promoContent;
        callback = consumer;
        subscribed = isSubscribed;
    }

    @Override
    public final void onClick(View view) {

        Analytics.getInstance().trackEvent(new SpecialEvent(promo.getTitle(), SpecialTap.ActionButton));
        ProjectActionHolder projectActionHolder = holder;
        lyq consumer = callback;
        // Requests the opposite of the current state: a subscribed value of true sends
        // UNSUBSCRIBE, and false sends SUBSCRIBE.
        boolean shouldSubscribe = !subscribed;
        String vkProfileId = promo.getVkProfile();
        // Without a vkProfile, the tap is only tracked and no request is made.
        if (vkProfileId != null) {
            projectActionHolder.disposables.subscribe(projectActionHolder.actionHandler.prepareUseCase(new SubscriptionChangeRequest(vkProfileId, shouldSubscribe ? SubscriptionChangeRequest.SubscriptionType.SUBSCRIBE : SubscriptionChangeRequest.SubscriptionType.UNSUBSCRIBE)).g(new ButtonDisabler(projectActionHolder)).k(new ButtonEnabler(projectActionHolder)), new SubscribeResultCallback(consumer, shouldSubscribe), new SubscribeErrorHandler(projectActionHolder));
        }

    }
}
