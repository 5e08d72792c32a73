/*
 * Binds the follow button of a playlist header and runs follow requests. bindFollowButton creates
 * a fresh subject, derives button data from it through FollowButtonFactory, and shows the data
 * with FollowButtonBinder, keeping one subscription at a time. toggleFollow is what the button's
 * actions run; on success, ResultCompleter hands true to that same subject.
 */
package unnamed;

import android.app.Dialog;

import com.uma.plus.activities.MainActivity;
import com.uma.plus.ui.redesign.PlaylistHeaderBlock;

public final class PlaylistFollowPresenter {
  /**
   * The field starts non-null, so unsubscribe can run before any bind.
   */
  private lyj subscription = mgn.awl();

  public final void bindFollowButton(MainActivity mainActivity,
      BindingContext subscriber, Playlist playlist, String currentUserId,
      PlaylistHeaderBlock headerBlock) {
    // The previous binding is ended first, so a rebind leaves one button subscription, not two.
    unsubscribe();

    mgf emptySource = mgf.create();
    lyb observable = emptySource.dh(true);
    FollowButtonFactory followButtonFactory;
    followButtonFactory = new FollowButtonFactory(
        this,
        playlist,
        currentUserId,
        mainActivity,
        subscriber,
        emptySource);

    lyb dataObservable = observable.w(followButtonFactory);
    lyq consumer = new FollowButtonBinder(headerBlock);
    subscription =
        subscriber.subscribe(dataObservable, consumer);
  }

  public final void unsubscribe() {
    subscription.atf();
  }

  static void toggleFollow(MainActivity mainActivity,
      BindingContext subscriber, Playlist playlist,
      mgf<Boolean> resultSubject, boolean follow) {
    // A new loading dialog is made per request; PlaylistFollowDialogShower shows it, and
    // dialog::dismiss is chained after.
    Dialog dialog = UiHelper.createLoadingDialog(mainActivity);
    lxw completable;
    if (follow) {
      PlaylistIdResolver resolver = new PlaylistIdResolver(mainActivity);
      PlaylistRequest request = new PlaylistRequest(playlist);
      completable = lxw.e(resolver.prepareUseCase(request));
    } else {
      completable = new PlaylistUnfollowLoader(mainActivity).prepareUseCase(new PlaylistStateRequest(playlist));
    }
    // Recorded as soon as the request starts, whether or not it later succeeds.
    Analytics.getInstance().trackEvent(new PlaylistActionEvent(follow ? PlaylistAction.Follow : PlaylistAction.Unfollow, PlaylistKind.Online));
    subscriber.subscribe(
        completable
            .g(new PlaylistFollowDialogShower(dialog))
            .k(dialog::dismiss),
        new ResultCompleter(resultSubject),
        mainActivity::showError);
  }
}
