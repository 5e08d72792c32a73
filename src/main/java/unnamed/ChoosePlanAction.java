/*
 * Used by DialogManager for the two favorite-tariff dialogs. It logs a choose-plan analytics
 * event, dismisses the activity's dialog fragments and collapses the bottom sheet, then opens the
 * subscription screen with the PurchaseCache source.
 */
package unnamed;

final class ChoosePlanAction implements Action {

    private final DialogManager manager;

    ChoosePlanAction(DialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        FlurryReporter flurry = manager.activity.getComponent().dataComponent.settingsStore;
        FlurryReporter.logEvent(AnalyticsCategory.CHOOSE_PLAN, "alert_no_tariff");
        UiHelper.dismissDialogFragments(manager.activity);
        manager.activity.bottomSheetController.collapseSheet();
        manager.activity.activityHolder.open(SubscriptionScreen.class, new SourceScreenState(OfferFrom.PurchaseCache));
    }
}
