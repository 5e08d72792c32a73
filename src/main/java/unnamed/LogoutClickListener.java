/*
 * Shows a logout confirmation from the profile menu button and picks the dialog by the holder's
 * current tariff state.
 */
package unnamed;

import android.view.View;

import com.uma.plus.activities.MainActivity;

final class LogoutClickListener implements View.OnClickListener {

  private final FeedPostProfileViewHolder holder;
  private final SubscriptionScreen activity;

  LogoutClickListener(FeedPostProfileViewHolder holder, SubscriptionScreen activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    final ScreenHost activity = this.activity;
    // A null tariff (not loaded yet) is treated like having no active tariff and gets the plain
    // LOGOUT dialog.
    if (holder.tariff == null || holder.tariff.activeTariff == null) {
      ((MainActivity) activity.hostActivity).dialogManager.showDialog(DialogType.LOGOUT);
    } else {
      ((MainActivity) activity.hostActivity).dialogManager.showDialog(DialogType.LOGOUT_WITH_ACTIVE_OR_SUSPENDED_TARIFF);
    }
  }

}
