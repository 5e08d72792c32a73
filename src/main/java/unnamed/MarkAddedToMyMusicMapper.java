package unnamed;

/**
 * Stateless mapper that marks each saved track as added to My Music (setAddedToMyMusic(true)).
 * One instance is shared.
 */
final class MarkAddedToMyMusicMapper implements Function {
    static final Function MARK_ADDED_MAPPER = new MarkAddedToMyMusicMapper();

    @Override
    public final Object apply(Object obj) {
        return ((SavedTrackViewModel) obj).setAddedToMyMusic(true);
    }

    private MarkAddedToMyMusicMapper() {
    }
}
