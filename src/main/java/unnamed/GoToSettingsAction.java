/*
 * Runs for dialog buttons whose label is a settings, tariff or subscription string. It prepares
 * navigation, logs a go-to-settings event, then opens the subscription screen with the purchase
 * source it was built with, which may be null.
 */
package unnamed;

final class GoToSettingsAction implements Action {

    private final DialogManager manager;
    private final OfferFrom purchaseType;

    GoToSettingsAction(DialogManager manager, OfferFrom purchaseType) {
        this.manager = manager;
        this.purchaseType = purchaseType;
    }

    @Override
    public final void run() {
        manager.activity.prepareNavigation();
        FlurryReporter flurry = manager.activity.getComponent().dataComponent.settingsStore;
        FlurryReporter.logSimpleEvent(AnalyticsCategory.GO_TO_SETTINGS);
        manager.activity.activityHolder.open(SubscriptionScreen.class, new SourceScreenState(purchaseType));
    }
}
