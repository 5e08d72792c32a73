/*
 * Wraps a saved track for display, exposing its id and Track from the model held by
 * DbModelOperation. createOperation supplies boomDatabase.removeTrack as the operation, and
 * setAddedToMyMusic changes the track's flag in memory before returning runOperation's completion.
 */
package unnamed;

public final class SavedTrackViewModel extends DbModelOperation<SavedTrack> implements TrackContainer {

    private final TracksDatabase boomDatabase;
    public final String favoriteId;

    public SavedTrackViewModel(final TracksDatabase db, final SavedTrack dbTrack) {
        super(dbTrack);
        this.boomDatabase = db;
        // Read once here; later changes to the track's favoriteId are not reflected in this field.
        this.favoriteId = dbTrack.getTrack().favoriteId;
    }

    @Override
    protected final lyx<SavedTrack, lxw> createOperation() {
        return boomDatabase::removeTrack;
    }

    @Override
    public final String getId() {
        return this.dbModel.getTrackId();
    }

    @Override
    public final Track getTrack() {
        return this.dbModel.getTrack();
    }

    @Override
    public final String toString() {
        return "SavedTrackViewModel{" +
                "boomDatabase=" + boomDatabase +
                ", favoriteId='" + favoriteId + '\'' +
                '}';
    }

    public final lxw setAddedToMyMusic(final boolean value) {
        dbModel.getTrack().addedToMyMusic = value;
        return runOperation();
    }
}
