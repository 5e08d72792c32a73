/*
 * Immutable option item bundling a binding context, a track container, a track list of containers,
 * a track item status and the main activity, all fixed by the constructor.
 */
package unnamed;

import com.uma.plus.activities.MainActivity;

public final class ScreenDataEvent implements OptionItem {
   public final BindingContext reporter;
   public final TrackContainer content;
   public final TrackList<? extends TrackContainer> loader;
   public final TrackItemStatus menu;
   public final MainActivity activity;

   public ScreenDataEvent(BindingContext reporter, TrackContainer content, TrackList<? extends TrackContainer> loader, TrackItemStatus menu, MainActivity activity) {
      this.reporter = reporter;
      this.content = content;
      this.loader = loader;
      this.menu = menu;
      this.activity = activity;
   }
}
