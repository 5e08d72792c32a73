/*
 * On a tap, records an action-button analytics event under the promo title. It then has
 * UiHelper.openUrlIfValid try the promo URL from the holder's activity.
 */
package unnamed;

import android.view.View;

final class OpenUriClickListener implements View.OnClickListener {
    final ProjectActionHolder holder;
    final PromoFull promo;

    OpenUriClickListener(ProjectActionHolder projectActionHolder, PromoFull promoContent) {
        holder = projectActionHolder;
        promo = promoContent;
    }

    @Override
    public final void onClick(View view) {
        ProjectActionHolder projectActionHolder = holder;
        Analytics.getInstance().trackEvent(new SpecialEvent(promo.getTitle(), SpecialTap.ActionButton));
        UiHelper.openUrlIfValid(projectActionHolder.activity, promo.getPromoUrl());
    }
}
