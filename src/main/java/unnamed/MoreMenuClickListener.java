/*
 * Builds the album's more menu on each tap and shows it as a list dialog. Entries depend on the
 * source, the user's network, whether the album is released, the inPlaylist flag and the deeplink,
 * and appear in the order they are added.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class MoreMenuClickListener implements Consumer {
    private final AlbumCoverPresenter presenter;
    private final AlbumCoverPresenter.AlbumSource source;
    private final Album album;
    private final ActivityHolder navigator;
    private final HeaderState headerState;
    /**
     * Receives AlbumCoverPresenter's broken flag.
     */
    private final boolean inPlaylist;
    private final String deeplink;

    @Override
    public final void accept(Object o) {
        // Only taps from the latest-release block are logged.
        if (source == AlbumCoverPresenter.AlbumSource.FROM_LATEST_ARTIST_RELEASE) {
            Analytics.getInstance().trackEvent(new ArtistScreenTapEvent(ArtistTap.LatestRelease));
        }
        List<OptionItem> list = new ArrayList<>();
        // The track status entry is always first.
        list.add(new TrackStatusEvent(headerState, true, inPlaylist, album.isReleased()));
        if (!inPlaylist && album.isReleased()) {
            list.add(new ActionTextEvent(presenter.activity.getString(R.string.open_playlist), R.drawable.ic_playlist, new OpenAlbumPlaylistAction(presenter, album, navigator)));
        }
        // The artist entry is left out for the latest-release source.
        if (UiHelper.hasArtists(album) && source != AlbumCoverPresenter.AlbumSource.FROM_LATEST_ARTIST_RELEASE) {
            list.add(new ActionTextEvent(presenter.activity.getString(R.string.select_artist), R.drawable.ic_artist, UiHelper.buildArtistAction(album, presenter.activity, ActionPlacement.Menu)));
        }
        // Share is always added.
        list.add(new ActionTextEvent(presenter.activity.getString(R.string.share), R.drawable.ic_share, UiHelper.buildArtistSelector(album, presenter.activity)));
        if (!TextUtils.isEmpty(deeplink) && album.isReleased()) {
            list.add(new ActionTextEvent(presenter.activity.getString(R.string.open_in_browser), R.drawable.ic_link, new OpenDeeplinkAction(presenter, deeplink)));
        }
        if (!inPlaylist && presenter.activity.userInfo.userType == SocialAccount.Network2.VK && album.isReleased()) {
            list.add(new ActionTextEvent(presenter.activity.getString(R.string.open_in_vk), R.drawable.ic_vk, new OpenInVkAction(presenter, album)));
        }
        // Example: a VK user with a released, unbroken album from the album list, with artists and
        // a deeplink, gets six entries; an unreleased album from the latest-release source gets
        // two, status and share.
        UiHelper.showListDialog(presenter.activity, list);
    }

    MoreMenuClickListener(AlbumCoverPresenter presenter, AlbumCoverPresenter.AlbumSource source, Album album, ActivityHolder navigator, HeaderState headerState, boolean inPlaylist, String deeplink) {
        this.presenter = presenter;
        this.source = source;
        this.album = album;
        this.navigator = navigator;
        this.headerState = headerState;
        this.inPlaylist = inPlaylist;
        this.deeplink = deeplink;
    }
}
