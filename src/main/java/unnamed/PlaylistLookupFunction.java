/*
 * Ignores its input and marks as deleted every saved playlist whose user id equals the captured
 * string, except the one with playlist id "0"; the returned Single runs that update when
 * subscribed.
 */
package unnamed;

final class PlaylistLookupFunction implements Function2 {

    private final TracksDatabase owner;
    private final String title;

    @Override
    public final Object apply(final Object it) {
        return Single.fromCallable((ScalarResult) ((QueryBuilder) this.owner.store.update(SavedPlaylist.class)
                .set(SavedPlaylist.DELETED, true)
                .where(SavedPlaylist.USER_ID.eq(this.title))
                .and(SavedPlaylist.PLAYLIST_ID.notEqual("0")))
                .get());
    }

    PlaylistLookupFunction(TracksDatabase owner, String title) {
        this.owner = owner;
        this.title = title;
    }
}
