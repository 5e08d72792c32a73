/*
 * Immutable option item pairing a User with a holder for the main activity.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class ScreenEvent implements OptionItem {
   public final User request;
   public final ActivityHolder<MainActivity> activity;

   public ScreenEvent(User request, ActivityHolder<MainActivity> activity) {
      this.request = request;
      this.activity = activity;
   }
}
