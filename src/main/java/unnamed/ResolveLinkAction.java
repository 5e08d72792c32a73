/*
 * Callback for mentions in post text. The received value is cast to a String and used to load a
 * profile while a loading dialog shows; the loaded user's profile is then opened, and errors go to
 * the activity.
 */
package unnamed;

import android.app.Dialog;

import com.uma.plus.activities.MainActivity;

final class ResolveLinkAction implements lyq {
    private final FeedPostHolder host;
    private final ActivityHolder<MainActivity> activityHolder;

    ResolveLinkAction(FeedPostHolder host, ActivityHolder<MainActivity> activityHolder) {
        this.host = host;
        this.activityHolder = activityHolder;
    }

    @Override
    public void bK(Object o) {
        final Dialog dialog = UiHelper.createLoadingDialog(host.activity);
        // The dialog is shown on subscribe and cancelled after the load succeeds or fails; cancel
        // also fires any cancel listener before dismissing.
        host.rxHelper.subscribe(host.activity.getComponent().
                dataComponent.prefsStore.loadProfile((String) o)
                        .doOnSubscribe(dialog::show)
                        .doAfterTerminate(dialog::cancel),
                user -> FeedPostHolder.openActorProfile(activityHolder, user),
                host.activity::showError);
    }
}
