package unnamed;

/**
 * The state icon's click: runs the action that TrackStateBinder2 bound for the row's current
 * state.
 */
final class LaidOutAction implements lyp {
    private final TrackStateBinder2 binder;
    private final lyp action;

    LaidOutAction(TrackStateBinder2 binder, lyp action) {
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void WC() {
        action.WC();
    }
}
