package unnamed;

/**
 * The state icon's click: runs the action that TrackRowStateBinder bound for the row's current
 * state.
 */
final class LaidOutAction implements lyp {
    private final TrackRowStateBinder binder;
    private final lyp action;

    LaidOutAction(TrackRowStateBinder binder, lyp action) {
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void WC() {
        action.WC();
    }
}
