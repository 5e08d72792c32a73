/*
 * Calls the stored callback with the activity's support fragment manager and
 * LyricsDialogFragment's class name; LyricsRequestAction passes its new dialog as that callback.
 */
package unnamed;

final class LyricsResultDispatch implements lyp {
    private final TrackMenuBuilder controller;
    private final fz callback;

    LyricsResultDispatch(TrackMenuBuilder controller, fz callback) {this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void WC() {
        callback.a(controller.activity.getSupportFragmentManager(), LyricsDialogFragment.class.getName());
    }
}
