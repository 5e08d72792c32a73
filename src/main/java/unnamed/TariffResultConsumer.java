/*
 * Handles a Boolean result for the cached tracks screen. The tap event is logged in either case.
 * True then opens the track picker with the MY playlist type, and false shows the no-tariff
 * dialog.
 */
package unnamed;

final class TariffResultConsumer implements Consumer {
    private final CachedTracksScreen presenter;

    TariffResultConsumer(CachedTracksScreen presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        final Boolean result = (Boolean) o;

        Analytics.getInstance().trackEvent(new TapSaveAllTracksEvent());
        if (result) {
            presenter.activity
                    .activityHolder
                    .open(TrackPickerScreen.class,
                            new TrackPickerState(
                                    Playlist.PlaylistType.MY,
                                    true
                            ));
        } else {
            // The shown event is set on the shared dialog type just before each display.
            DialogType.NO_TARIFF_ERROR.showEvent = new CacheSubscribeDialogShownEvent();
            presenter.activity
                    .dialogManager
                    .showDialog(DialogType.NO_TARIFF_ERROR);
        }
    }
}
