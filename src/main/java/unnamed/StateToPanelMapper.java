/*
 * Maps an equalizer state to the owner's equalizer item, which always carries true and the action
 * for that state. For example, ENABLED opens the equalizer screen.
 */
package unnamed;

final class StateToPanelMapper implements Function2 {
    private final FullPlayerView owner;

    @Override
    public final Object apply(Object value) {
        final FullPlayerView v = owner;
        Action action;
        switch ((EqualizerState) value) {
            case UNAVAILABLE: {
                action = new ShowEqualizerOnAction(v);
                break;
            }
            case NO_SESSION: {
                action = new NoSessionNoticeAction(v);
                break;
            }
            case ENABLED: {
                action = new OpenEqualizerScreenAction(v);
                break;
            }
            // Any other state gets an action that does nothing.
            default: action = Actions.empty();
        }
        return v.new EqualizerState(true, action);
    }

    StateToPanelMapper(FullPlayerView owner) {
        this.owner = owner;
    }
}
