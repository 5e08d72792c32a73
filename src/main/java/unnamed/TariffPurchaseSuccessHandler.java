/*
 * Shows the subscription-done dialog. It first writes the user's name and the tariff advantages
 * onto the shared DialogType constant, which keeps them after the dialog closes.
 */
package unnamed;

final class TariffPurchaseSuccessHandler implements Consumer<User> {
    private final TariffPurchaseScreen screen;

    TariffPurchaseSuccessHandler(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(User u) {
        DialogType.SUBSCRIPTION_DONE.textParam = u.name;
        DialogType.SUBSCRIPTION_DONE.textListParam = screen.appState.getState().tariff.advantages;
        screen.activity.dialogManager.showDialog(DialogType.SUBSCRIPTION_DONE);
    }
}
