package unnamed;

/**
 * Maps the player to its playback position stream (ScrobbleManager watches it for a restart at 0).
 */
final class PlayerProgressMapper implements Function2<AudioSessionEvent, Observable<Integer>> {
    static final Function2<AudioSessionEvent, Observable<Integer>> INSTANCE = new PlayerProgressMapper();

    @Override
    public final Observable<Integer> apply(AudioSessionEvent player) {
        return player.position;
    }

    private PlayerProgressMapper() {
    }
}
