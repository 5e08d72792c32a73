/*
 * Given a username, builds a ScrobbledTrack row from the captured title, artist, album and listen
 * start time and inserts it into manager.localDb's store. It then chains localDb.afterInsert onto
 * the insert result through the store's E call.
 */
package unnamed;

final class TrackInfoRequestMapper implements Function {
    private final ScrobbleManager manager;
    private final String title;
    private final String artist;
    private final String album;
    private final long timestamp;

    @Override
    public final Object apply(Object value) {
        String username = (String) value;
        LastFmDatabase localDb = manager.localDb;
        ScrobbledTrack scrobbledTrack = new ScrobbledTrack();
        scrobbledTrack.entity.set(ScrobbledTrack.titleColumn, title);
        scrobbledTrack.entity.set(ScrobbledTrack.artistColumn, artist);
        scrobbledTrack.entity.set(ScrobbledTrack.albumColumn, album);
        // The timestamp is boxed to Long for the column setter.
        scrobbledTrack.entity.set(ScrobbledTrack.listenStartTimeColumn, Long.valueOf(timestamp));
        scrobbledTrack.entity.set(ScrobbledTrack.usernameColumn, username);
        return localDb.store.insert(scrobbledTrack).E(result -> {
            return localDb.afterInsert(result);
        });
    }

    TrackInfoRequestMapper(ScrobbleManager manager, String title, String artist, String album, long timestamp) {
        this.manager = manager;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.timestamp = timestamp;
    }
}
