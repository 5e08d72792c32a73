/*
 * Wraps a saved favorites playlist for display and editing, reading id, title, description and
 * cover from the model held by DbModelOperation. Each edit (deleted flag, offset, or title,
 * description and cover together) changes that model and then returns runOperation's completion.
 * createOperation supplies a DatabaseChangeMapper, which removes the playlist through boomDatabase
 * and then chains setDatabaseChanged's completion. Several PlaylistInfo answers are fixed:
 * FAVORITES sort order, writable, not subscribed, count 0, no artist or settings.
 */
package unnamed;

import java.util.List;

public final class FavoritesViewModel extends DbModelOperation<SavedPlaylist> implements PlaylistInfo {

    /**
     * Called inside DatabaseChangeMapper each time it maps a playlist, to get the completion that
     * follows the removal.
     */
    final Callable<lxw> setDatabaseChanged;
    final TracksDatabase boomDatabase;
    /**
     * Not assigned in this class; getItems, getThumbs and isValid all read it, so until it is set
     * from outside they see null.
     */
    List<ImageObject> thumbs;

    public FavoritesViewModel(final TracksDatabase db, final SavedPlaylist dbPlaylist, final Callable<lxw> setDatabaseChanged) {
        super(dbPlaylist);
        this.boomDatabase = db;
        this.setDatabaseChanged = setDatabaseChanged;
    }

    @Override
    protected final lyx<SavedPlaylist, lxw> createOperation() {
        return new DatabaseChangeMapper(this);
    }

    public final lxw markDeleted() {
        dbModel.setDeleted(true);
        return runOperation();
    }

    public final lxw updateOffset(final int offset) {
        dbModel.setOffset(offset);
        return runOperation();
    }

    @Override
    public final String getId() {
        return this.dbModel.getPlaylistId();
    }

    @Override
    public final String getTitle() {
        return this.dbModel.getTitle();
    }

    @Override
    public final Playlist.PlaylistType getSortOrder() {
        return Playlist.PlaylistType.FAVORITES;
    }

    @Override
    public final String getDescription() {
        return dbModel.getDescription();
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final ImageObject getOwner() {
        return dbModel.getCover();
    }

    @Override
    public final List<ImageObject> getItems() {
        return this.thumbs;
    }

    public final boolean isDeleted() {
        return this.dbModel.isDeleted();
    }

    public final lxw update(
            final String name, final String description, final ImageObject cover) {
        dbModel.setTitle(name);
        dbModel.setDescription(description);
        dbModel.setCover(cover);
        return runOperation();
    }

    @Override
    public final ImageObject getImageObject() {
        return getOwner();
    }

    @Override
    public final List<ImageObject> getThumbs() {
        return this.thumbs;
    }

    @Override
    public final boolean isValid() {
        // True when the cover has images, or when ObjectUtils.isEmpty says thumbs is not empty;
        // e.g. a null cover with two thumbs is valid, while a cover without images and null thumbs
        // is not.
        return (getOwner() != null && getOwner().hasImages()) || !ObjectUtils.isEmpty(thumbs);
    }

    @Override
    public final String getArtistName() {
        return null;
    }

    @Override
    public final User getSettings() {
        return null;
    }

    @Override
    public final boolean isSubscribed() {
        return false;
    }

    @Override
    public final int getCount() {
        return 0;
    }
}
