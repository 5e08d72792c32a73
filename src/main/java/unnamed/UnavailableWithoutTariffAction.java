/*
 * Action that shows the UNAVAILABLE_WITHOUT_TARIFF dialog after attaching a
 * TrackSubscribeDialogShownEvent built from the stored track name.
 */
package unnamed;

final class UnavailableWithoutTariffAction implements Action {

    private final TrackRowStateBinder controller;

    private final String trackName;

    UnavailableWithoutTariffAction(TrackRowStateBinder TrackRowStateBinder, String str) {
        this.controller = TrackRowStateBinder;
        this.trackName = str;
    }

    @Override
    public final void run() {
        TrackRowStateBinder instance = this.controller;
        String str = this.trackName;
        // This is set before showDialog; because the enum constant is shared, it replaces any
        // event left by an earlier call.
        DialogType.UNAVAILABLE_WITHOUT_TARIFF.showEvent = new TrackSubscribeDialogShownEvent(str);
        instance.activity.dialogManager.showDialog(DialogType.UNAVAILABLE_WITHOUT_TARIFF);
    }
}
