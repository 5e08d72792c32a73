/*
 * Maps the followed ID to a local update marking request.playlistId as followed under that ID,
 * then yields the same ID so PlaylistFollowAction receives it.
 */
package unnamed;

final class PlaylistFollowMapper implements lyx {
    private final PlaylistIdResolver owner;
    private final PlaylistRequest request;

    @Override
    public final Object bJ(Object other) {
        String resolvedId = (String)other;
        return owner.musicRepository.updateFollowedState(request.playlistId, resolvedId, true).toSingleDefault(resolvedId);
    }

    PlaylistFollowMapper(PlaylistIdResolver owner, PlaylistRequest request) {
        this.owner = owner;
        this.request = request;
    }
}
