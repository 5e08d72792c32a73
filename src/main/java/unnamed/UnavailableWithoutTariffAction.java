package unnamed;

final class UnavailableWithoutTariffAction implements Action {

    private final TrackStateBinder2 controller;

    private final String trackName;

    UnavailableWithoutTariffAction(TrackStateBinder2 TrackStateBinder2, String str) {
        this.controller = TrackStateBinder2;
        this.trackName = str;
    }

    @Override
    public final void run() {
        TrackStateBinder2 instance = this.controller;
        String str = this.trackName;
        // The event is set on the shared dialog constant before it is shown, so it carries this
        // track's name.
        DialogType.UNAVAILABLE_WITHOUT_TARIFF.showEvent = new TrackSubscribeDialogShownEvent(str);
        instance.activity.dialogManager.showDialog(DialogType.UNAVAILABLE_WITHOUT_TARIFF);
    }
}
