/*
 * Resolves a saved playlist's cover before serialization. When FileStorage has a readable,
 * non-empty pending file for the cover, that file is uploaded and the returned path goes into the
 * PlaylistEntry. Otherwise the entry has no pending file and a null path. Ignorable upload errors
 * from ignoreMissingFile also give a null path, so the playlist still syncs.
 */
package unnamed;

final class SyncPlaylistFileMapper implements lyx<SavedPlaylist, lyf<?>> {
    private final SyncController controller;

    @Override
    public final lyf bJ(final SavedPlaylist dbPlaylist) {
        final FileStorage.PendingFile pendingFile = controller.fileStorage.pendingFileFor(dbPlaylist.getCover());
        if (pendingFile == null) {
            return lyf.di(new SyncController.PlaylistEntry(dbPlaylist, null, null));
        } else {
            return controller.apiClient
                    .uploadCover(dbPlaylist.getPlaylistId(), Playlist.PlaylistType.FAVORITES, pendingFile.file)
                    .I(SyncController::ignoreMissingFile)
                    .G(newCoverPath -> SyncController.newPlaylistEntry(dbPlaylist, pendingFile, newCoverPath));
        }
    }

    SyncPlaylistFileMapper(final SyncController controller) {
        super();
        this.controller = controller;
    }
}
