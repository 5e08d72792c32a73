package unnamed;

final class TariffPurchaseSuccessHandler implements Consumer<User> {
    private final TariffPurchaseScreen screen;

    TariffPurchaseSuccessHandler(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(User u) {
        // These parameters are set on a shared dialog constant and stay set until the next write.
        DialogMessage2.SUBSCRIPTION_DONE.textParam = u.name;
        DialogMessage2.SUBSCRIPTION_DONE.textListParam = screen.appState.getState().tariff.advantages;
        screen.activity.dialogManager.showDialog(DialogMessage2.SUBSCRIPTION_DONE);
    }
}
