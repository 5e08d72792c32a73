/*
 * Restores purchases using the screen's first non-null purchase session and ignores success.
 * Failures go to TariffRestoreErrorHandler, which can offer this action again.
 */
package unnamed;

final class TariffRestoreAction implements Action {
    private final TariffPurchaseScreen screen;

    TariffRestoreAction(TariffPurchaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.subscribe(screen.purchaseStateSubject.filter(NonNullFilter2.NON_NULL).firstOrError().flatMapCompletable(new TariffSubscribeMapper(screen)), Actions.emptyAction(), new TariffRestoreErrorHandler(screen));
    }
}
