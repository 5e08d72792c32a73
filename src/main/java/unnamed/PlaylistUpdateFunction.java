package unnamed;

import java.util.List;

/**
 * Saves an own playlist (playlists/editPlaylist) once the cover step is done: gets the
 * cover_upload_data of the uploaded cover, or null when no new cover was picked.
 */
final class PlaylistUpdateFunction implements Function2<String, lyf<DataResponse<Playlist>>> {
    private final VkMusicApiClient service;
    private final String playlistId;
    private final String title;
    private final String description;
    private final List<String> trackIds;
    private final boolean coverRemoved;

    PlaylistUpdateFunction(final VkMusicApiClient service, final String playlistId, final String title,
                           final String description, final List<String> trackIds, final boolean coverRemoved) {
        this.service = service;
        this.playlistId = playlistId;
        this.title = title;
        this.description = description;
        this.trackIds = trackIds;
        this.coverRemoved = coverRemoved;
    }

    @Override
    public final lyf<DataResponse<Playlist>> apply(final String coverUploadData) {
        return service.request((Function2<String, lyf<DataResponse<Playlist>>>) passKey -> service.playlistApi.editPlaylist(
                passKey, playlistId, title, description, new JoinedList<>(trackIds), coverUploadData, coverRemoved));
    }
}
