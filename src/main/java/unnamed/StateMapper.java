/*
 * Maps an equalizer availability state to a holder EqualizerState whose settings-button action
 * fits it: EnableOnAction for UNAVAILABLE, ShowEqualizerHint for NO_SESSION, NavigateToScreen for
 * ENABLED and Actions.empty() for any other value. Every result has enabled set to true, which the
 * equalizer panel shows as the application choice.
 */
package unnamed;

final class StateMapper implements Function {
    private final SettingsAdapter.EqualizerViewHolder viewHolder;

    StateMapper(SettingsAdapter.EqualizerViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object apply(final Object value) {
        final EqualizerState state = (EqualizerState) value;
        Action action;
        switch (state) {
            case UNAVAILABLE: {
                action = new EnableOnAction(viewHolder);
                break;
            }
            case NO_SESSION: {
                action = new ShowEqualizerHint(viewHolder);
                break;
            }
            case ENABLED: {
                action = new NavigateToScreen(viewHolder);
                break;
            }
            default: {
                action = Actions.empty();
            }
        }
        return viewHolder.new EqualizerState(true, action);
    }
}
