/*
 * Maps a session event to the state stream of its player. The event is cast to BasePlayer, so it
 * must be one.
 */
package unnamed;

final class PlayerStateStreamMapper implements Function2 {
    static final Function2 INSTANCE = new PlayerStateStreamMapper();

    @Override
    public final Object apply(Object eventObj) {
        AudioSessionEvent event = (AudioSessionEvent) eventObj;
        return ((BasePlayer) event).state.asObservable();
    }

    private PlayerStateStreamMapper() {
    }

}
