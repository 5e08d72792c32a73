package unnamed;

import com.uma.plus.activities.MainActivity;

/**
 * Use case for unfollowing a playlist.
 * Updates both the remote server and local database.
 */
public final class PlaylistUnfollowLoader extends UseCase<PlaylistStateRequest> {
    private final VkMusicApiClient playlistRepository;
    private final MusicCacheRepository musicRepository;

    public PlaylistUnfollowLoader(MainActivity activity) {
        CoreComponent coreComponent = activity.getAppComponent();
        this.playlistRepository = coreComponent.dataComponent.cacheStore;
        this.musicRepository = activity.getAppComponent().getClient(activity.userInfo.userId).getComponent(MusicCacheRepository.class);
    }

    /**
     * Unfollows a playlist by removing it from the follow list.
     * Updates both the server and local database.
     *
     * @param request The playlist unfollow request
     * @return Completable that completes when the playlist is unfollowed
     */
    public final lxw prepareUseCase(PlaylistStateRequest request) {
        Playlist playlist = request.playlist;
        // The server call uses the followed id when known, else the playlist id. The local row is
        // always keyed by request.playlistId.
        String playlistId = request.followedId;
        if (playlistId == null) {
            playlistId = request.playlistId;
        }

        // The server step runs first. The local flag is then cleared with a null followed id, and
        // the captured playlist is reset last.
        final String unfollowedId = playlistId;
        lxw completable = playlistRepository.requestCompletable((Function2<String, lyb<DataResponse<Boolean>>>) passKey -> playlistRepository.playlistApi.deletePlaylist(passKey, unfollowedId));
        MusicCacheRepository musicCacheRepository = musicRepository;
        return completable.g(musicCacheRepository.updateFollowedState(request.playlistId, null, false)).j(new PlaylistUnfollowAction(playlist));
    }
}
