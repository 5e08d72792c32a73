package unnamed;

/**
 * View model of one saved (favorite) track. favoriteId is the saved track's id, by which the
 * collection finds the model for a track that names it.
 */
public final class AudioTrackModel implements TrackContainer {

    final TracksDatabase tracksDatabase;
    public final SavedTrack dbModel;
    public final String favoriteId;

    public AudioTrackModel(TracksDatabase tracksDatabase, SavedTrack dbModel) {
        this.tracksDatabase = tracksDatabase;
        this.dbModel = dbModel;
        this.favoriteId = dbModel.getTrackId();
    }

    @Override
    public final String getId() {
        return dbModel.getTrackId();
    }

    public final String getTrackId() {
        return dbModel.getTrackId();
    }

    @Override
    public final Track getTrack() {
        return dbModel.getTrack();
    }

    @Override
    public final String toString() {
        return dbModel.toString();
    }
}
