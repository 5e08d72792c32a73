package unnamed;

/**
 * Stateless mapper that calls toPlayable(true) on each item. One instance is shared.
 */
final class PlayableTrackMapper implements Function {
    static final Function PLAYABLE_MAPPER = new PlayableTrackMapper();

    @Override
    public final Object apply(Object obj) {
        return ((SavedTrackViewModel) obj).setAddedToMyMusic(true);
    }

    private PlayableTrackMapper() {
    }
}
