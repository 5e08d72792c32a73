package unnamed;

import com.uma.plus.R;

/**
 * The header's follow button, as PlaylistCoverPresenter.bindFollowButton builds it: "unfollow" for
 * what the user follows, "follow" otherwise. The user's own playlists and unreleased albums get
 * none (null).
 */
final class HeaderMenuFunction implements rx.functions.Func4<Boolean, Boolean, User, String, Triple<CharSequence, Boolean, Action>> {
    private final AlbumPlaylistFragment fragment;

    HeaderMenuFunction(AlbumPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Triple<CharSequence, Boolean, Action> call(Boolean following, Boolean released, User owner, String id) {
        if (fragment.isMine() || !Boolean.TRUE.equals(released)) {
            return null;
        }
        if (Boolean.TRUE.equals(following)) {
            return new Triple<>(fragment.getString(R.string.playlist_unfollow), true, fragment::removeFromLibrary);
        }
        return new Triple<>(fragment.getString(R.string.playlist_follow), false, fragment::followPlaylist);
    }
}
