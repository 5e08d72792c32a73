/*
 * Fills an album cover block and a fresh HeaderState for one album, then wires the tap, more-menu,
 * subscription and action-button behaviour to them. bind is the entry point; it calls
 * bindSubscriptionItem and bindActionButton, which the action classes call again later to refresh
 * that same HeaderState. An album counts as broken only for the network the current user belongs
 * to. A broken or unreleased album gets a null image and a hidden action button.
 */
package unnamed;

import android.app.Dialog;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class AlbumCoverPresenter {
    final MainActivity activity;
    private final AlbumCoverVerticalBlockView coverView;
    private final AlbumSubscriptionLoader subscriptionRequester;
    /**
     * Package-visible so RemoveAlbumAction can call its loadAlbumTracks for the album.
     */
    final AlbumTracksUseCase removeRequester;

    public AlbumCoverPresenter(AlbumCoverVerticalBlockView coverView, MainActivity activity) {
        this.activity = activity;
        this.coverView = coverView;
        this.subscriptionRequester = new AlbumSubscriptionLoader(activity);
        this.removeRequester = new AlbumTracksUseCase(activity);
    }

    public final void bind(Album album, BindingContext lifecycle, ActivityHolder<MainActivity> navigator, AlbumSource source) {
        this.coverView.setInfo(album.title, album.subtitle, album.isExplicit());
        Action action = null;
        // Lists show the artist as subtitle, the latest-release block shows the year, and anything
        // else clears it.
        switch (source) {
            case FROM_FEED_LIST:
            case FROM_ALBUM_LIST:
                this.coverView.setSubtitle(album.artist);
                break;
            case FROM_LATEST_ARTIST_RELEASE:
                // A null year, or one of 0 or less, clears the subtitle instead of showing a
                // number.
                if ((album.releaseYear != null) && (album.releaseYear > 0)) {
                    this.coverView.setSubtitle(String.valueOf(album.releaseYear));
                    break;
                } else {
                    this.coverView.setSubtitle(null);
                    break;
                }
            default:
                this.coverView.setSubtitle(null);
                break;
        }
        // Each broken flag is checked against its own network, so an album broken only for OK
        // still shows normally to a VK user.
        boolean broken = ((album.isBrokenOk()) && activity.userInfo.userType == SocialAccount.Network2.OK)
                || ((album.isBrokenVk()) && activity.userInfo.userType == SocialAccount.Network2.VK);
        // VK users get the VK deeplink and any other user type gets the OK one; if that is empty,
        // the menu leaves out its browser entry.
        String deeplink = activity.userInfo.userType == SocialAccount.Network2.VK ? album.deeplinkVk : album.deeplinkOk;
        coverView.setImage(broken || !album.isReleased() ? NullImageObject.INSTANCE : album);
        ViewUtils2.setOnClick(coverView, new OpenAlbumAction(source, navigator, album));
        HeaderState headerState = new HeaderState();
        headerState.albumData.set(album);
        headerState.headerData.set(new HeaderState.HeaderInfo(album.title, album.subtitle, album.isExplicit()));
        headerState.description.set(FormatUtils.genresAndYear(album));
        headerState.subtitle.set(new SafePair<>(album.artist, UiHelper.hasArtists(album) ? UiHelper.buildArtistAction(album, activity, ActionPlacement.Header) : action));
        bindSubscriptionItem(headerState, album, lifecycle);
        bindActionButton(headerState, album, lifecycle);
        coverView.setMoreViewVisibility(true);
        // The broken flag is passed as the listener's inPlaylist argument, so a broken album loses
        // the open-playlist and VK menu entries.
        coverView.setOnMoreClickListener(new MoreMenuClickListener(this, source, album, navigator, headerState, broken, deeplink));
    }

    final void bindSubscriptionItem(HeaderState headerState, Album album, BindingContext lifecycle) {
        // Only VK users get a subscription item; for others it is set to null. The triple holds
        // label, current followed flag and the action that flips it, e.g. a followed album gives
        // the unsubscribe label, true and an UnsubscribeFromDialogAction.
        Triple buttonData = activity.userInfo.userType == SocialAccount.Network2.VK ? (album.isFollowed()
                ? new Triple<>(activity.getString(R.string.unsubscribe_from_album), Boolean.valueOf(true), new UnsubscribeFromDialogAction(this, album, headerState, lifecycle))
                : new Triple<>(activity.getString(R.string.subscribe_to_album), Boolean.valueOf(false), new SubscribeFromDialogAction(this, album, headerState, lifecycle))) : null;
        headerState.menuItem.set(buttonData);
    }

    final void requestSubscriptionChange(Album album, SubscriptionChangeRequest.SubscriptionType subscriptionType, HeaderState headerState, BindingContext lifecycle) {
        // The dialog is shown when the request is subscribed and dismissed in doFinally, so it
        // closes after both success and error.
        Dialog dialog = UiHelper.createLoadingDialog(activity);

        // On success SubscriptionResultAction updates the followed flag and rebinds the menu item;
        // errors go to showError.
        lifecycle.subscribe(subscriptionRequester.request(new SubscriptionChangeRequest(album.id, subscriptionType))
                .doOnSubscribe(new DialogShower(dialog))
                .doFinally(dialog::dismiss), new SubscriptionResultAction(this, album, subscriptionType, headerState, lifecycle),
                activity::showError);
    }

    final void bindActionButton(HeaderState headerState, Album album, BindingContext lifecycle) {
        // Same unreleased-or-broken test as bind, so the button and the cover image agree.
        if (!album.isReleased() || ((album.isBrokenOk()) && activity.userInfo.userType == SocialAccount.Network2.OK)
                || ((album.isBrokenVk()) && activity.userInfo.userType == SocialAccount.Network2.VK)) {
            headerState.buttonState.set(new SafePair<>(HeaderState.ButtonType.HIDDEN, null));
            return;
        }
        headerState.buttonState.set(new SafePair<>(HeaderState.ButtonType.BUTTON, new RemoveAlbumAction(this, headerState, album, lifecycle)));
    }

    public enum AlbumSource {
        FROM_LATEST_ARTIST_RELEASE, FROM_ALBUM_LIST, FROM_FEED_LIST
    }
}
