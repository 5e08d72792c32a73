/*
 * Maps a player to its state stream, with repeated equal states dropped.
 */
package unnamed;

final class PlayerStateSelector implements lyx {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    static final lyx INSTANCE = new PlayerStateSelector();

    @Override
    public final Object bJ(Object player) {
        return ((BasePlayer) player).state.distinctUntilChanged();
    }

    private PlayerStateSelector() {
    }
}
