/*
 * Fills an album-cover block for one playlist and drives its header menu. bind sets the image,
 * title, subtitle and open action, then fills a fresh HeaderState with the playlist, an author
 * subtitle with its action, the follow item and the copy button. That state then goes to
 * OptionsMenuAction for the more button. toggleFollow runs a follow or unfollow request behind a
 * loading dialog. On success, PlaylistFollowToggleAction updates the playlist and rebinds the
 * follow item in the same HeaderState.
 */
package unnamed;

import android.app.Dialog;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.AlbumCoverVerticalBlockView;

public final class PlaylistCoverPresenter {
  final MainActivity activity;
  final PlaylistCopyUseCase playlistActions;
  /**
   * Both request objects are built once here and reused by every toggleFollow call on this
   * presenter.
   */
  private final PlaylistIdResolver followRequest;
  private final PlaylistUnfollowLoader unfollowRequest;
  private final AlbumCoverVerticalBlockView coverView;

  public PlaylistCoverPresenter(AlbumCoverVerticalBlockView coverView, MainActivity mainActivity) {
    activity = mainActivity;
    this.coverView = coverView;
    followRequest = new PlaylistIdResolver(mainActivity);
    unfollowRequest = new PlaylistUnfollowLoader(mainActivity);
    playlistActions = new PlaylistCopyUseCase(mainActivity);
  }

  public final void bind(Playlist playlist, BindingContext subscriber,
      ActivityHolder<MainActivity> screenAnchor, Source source, String str) {
    coverView.setImage(playlist);
    coverView.setInfo(playlist.title, null, playlist.isSubscribed());
    coverView.setMoreViewVisibility(true);
    // The author subtitle shows only for playlists opened from a playlist list; 0 and 8 are
    // View.VISIBLE and View.GONE.
    if (source == Source.FROM_PLAYLIST_LIST) {
      coverView.setSubtitleVisibility(0);
      coverView.setSubtitle(playlist.author);
    } else {
      coverView.setSubtitleVisibility(8);
    }
    // str becomes PlaylistOpenAction's listOwnerId, which it uses only for FROM_PLAYLIST_LIST.
    ViewUtils2.setClickAction(coverView, new PlaylistOpenAction(screenAnchor, source, playlist, str));
    HeaderState headerState = new HeaderState();
    headerState.albumData.set(playlist);
    headerState.headerData.set(new HeaderState.HeaderInfo(playlist.title, playlist.isSubscribed()));
    User user = playlist.owner;
    lyp action = null;
    // The subtitle gets no action unless both author and owner are set; the current user's own
    // playlist opens their profile, and anyone else's runs OpenOwnerTask for the owner.
    if (playlist.author != null && user != null) {
      action = ObjectUtils.equals(user.id, activity.userInfo.userId) ? activity::openOwnProfile :
          new OpenOwnerTask(screenAnchor, user)::run;
    }
    headerState.subtitle.set(new SafePair(playlist.author, action));
    bindFollowButton(headerState, playlist, subscriber);
    bindMoreButton(headerState, playlist, subscriber);
    // This replaces the true set earlier: the more button is hidden only for MY_PLAYLISTS.
    coverView.setMoreViewVisibility(
        (source == Source.MY_PLAYLISTS) ? false : true);
    coverView.setOnMoreClickListener(
        new OptionsMenuAction(this, playlist, screenAnchor, headerState, user));
  }

  final void bindFollowButton(HeaderState headerState,
      Playlist playlist, BindingContext subscriber) {
    Triple data;
    // Reflects isFollowed at call time; PlaylistFollowToggleAction calls this again after a successful
    // toggle so the label and action flip.
    if (playlist.isFollowing()) {
      data = new Triple(activity.getString(R.string.playlist_unfollow), true,
          new UnsaveAction(this, playlist, headerState, subscriber));
    } else {
      data = new Triple(activity.getString(R.string.playlist_follow), false,
          new SaveAction(this, playlist, headerState, subscriber));
    }
    headerState.menuItem.set(data);
  }

  final void toggleFollow(final Playlist playlist, boolean follow,
      final HeaderState headerState, final BindingContext subscriber) {
    // A new dialog is made per call; its show and dismiss are wired into the request chain below.
    final Dialog dialog = UiHelper.createLoadingDialog(activity);

    lxw completable;
    // Both branches end as an lxw; the follow request is wrapped with lxw.e so one subscribe call
    // serves both.
    if (follow) {
      PlaylistIdResolver resolver = followRequest;
      PlaylistRequest request = new PlaylistRequest(playlist);
      completable = lxw.e(resolver.prepareUseCase(request));
    } else {
      completable = unfollowRequest.prepareUseCase(new PlaylistStateRequest(playlist));
    }
    // The event is recorded when the request starts, before its outcome is known.
    Analytics.getInstance().trackEvent(new PlaylistActionEvent(follow ? PlaylistAction.Follow : PlaylistAction.Unfollow, PlaylistKind.Online));
    // On success, PlaylistFollowToggleAction records the new state and rebinds the follow item;
    // errors go to showError and leave the item unchanged.
    subscriber.subscribe(
        completable
            .g(new ShowDialogReceiver(dialog))
            .k(dialog::dismiss),
        new PlaylistFollowToggleAction(this, playlist, follow, headerState, subscriber),
        activity::showError);
  }

  final void bindMoreButton(HeaderState headerState, Playlist playlist,
      BindingContext subscriber) {
    // The button always gets CopyPlaylistButtonAction, whatever the playlist's follow state.
    headerState.buttonState.set(new SafePair<>(HeaderState.ButtonType.BUTTON,
        new CopyPlaylistButtonAction(this, headerState, playlist, subscriber)));
  }

  /**
   * originalPlaylistId wins when set: originalPlaylistId "p1" with id "p2" gives "p1", and a null
   * originalPlaylistId gives "p2".
   */
  static String getPlaylistId(Playlist playlist) {
    return playlist.originalPlaylistId == null ? playlist.id : playlist.originalPlaylistId;
  }

  /**
   * Where the cover is shown; it decides the subtitle, the more button and how PlaylistOpenAction
   * navigates.
   */
  public enum Source {
    FROM_PLAYLIST_LIST, FROM_COMPILATION, MY_PLAYLISTS
  }
}
